/*
 * Binds each string of the given list to the tv_title view of an inflated card_row layout, one row
 * per element, and reports the list size as the item count.
 */
package com.cynevio.javaprogramming.introduction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynevio.javaprogramming.R;

import java.util.ArrayList;

/**
 * Shows one row a title, in the order of the list it is given. Taps are handled by the screens
 * that own the list, by adapter position.
 */
public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied, so the caller's list is what gets shown.
     */
    private ArrayList<String> titles;

    public DataAdapter(ArrayList<String> titles) {
        this.titles = titles;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_row, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // position runs from 0 to getItemCount() - 1, so it indexes titles directly.
        viewHolder.tv_title.setText(titles.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            // Looked up once per row view and reused on every rebind.
            tv_title = view.findViewById(R.id.tv_title);
        }
    }
}
