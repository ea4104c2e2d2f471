// Stand-in for the code-viewer library's Theme: the colours a CodeView shows its code in.
package br.tiagohm.codeview;

public enum Theme {
    ARDUINO_LIGHT(0xFFF7F7F7, 0xFF2E3B40, 0xFF8A9BA0);

    final int background;
    final int text;
    final int lineNumber;

    Theme(int background, int text, int lineNumber) {
        this.background = background;
        this.text = text;
        this.lineNumber = lineNumber;
    }
}
