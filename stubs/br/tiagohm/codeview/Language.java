// Stand-in for the code-viewer library's Language: AUTO leaves the language unnamed.
package br.tiagohm.codeview;

public enum Language {
    AUTO
}
