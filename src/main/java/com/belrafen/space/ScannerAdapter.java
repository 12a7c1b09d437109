/*
 * Shows a list of ScannerItems as cells inflated from cell_scanner and colors each cell by its
 * block color code. The list passed to the constructor is kept by reference. addItem changes that
 * list and notifies the RecyclerView so the new cell appears. onBindViewHolder reads the item at
 * each position and sets that cell's background.
 */
package com.belrafen.space;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ScannerAdapter extends RecyclerView.Adapter<ScannerAdapter.ItemsViewHolder> {

    private final Context mContext;
    /**
     * This is the same list object the caller passed in, so edits made to it outside addItem are
     * not announced to the RecyclerView.
     */
    private final ArrayList<ScannerItems> scannerItems;

    public ScannerAdapter(Context context, ArrayList<ScannerItems> item) {
        mContext = context;
        scannerItems = item;
    }

    @Override
    public ScannerAdapter.ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the view itself, while passing
        // parent still lets the cell layout's params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cell_scanner, parent, false);
        return new ItemsViewHolder(view);
    }

    /**
     * index must lie between 0 and the list size inclusive, or ArrayList throws. Later items shift
     * up by one, and calling notifyItemInserted after the add lets the RecyclerView update just
     * that slot.
     */
    public void addItem(int index, ScannerItems item){
        scannerItems.add(index, item);
        notifyItemInserted(index);
    }



    public class ItemsViewHolder extends RecyclerView.ViewHolder {

        public View cellView;

        public ItemsViewHolder(View view) {
            super(view);

            // Looked up inside the inflated cell, so cell_scanner must contain a view with id
            // cellView.
            cellView = view.findViewById(R.id.cellView);
        }
    }

    @Override
    public void onBindViewHolder(ScannerAdapter.ItemsViewHolder holder, int position) {
        ScannerItems scannerItem = scannerItems.get(position);

        // Codes 1 to 7 select color1 to color7, and any other value, including an unset 0, falls
        // to the bordered drawable. Every branch sets a background, so a reused holder never keeps
        // an earlier item's look.
        if(scannerItem.getBlockColor() == 1){
            holder.cellView.setBackgroundColor(mContext.getResources().getColor(R.color.color1));
        }else if(scannerItem.getBlockColor() == 2){
            holder.cellView.setBackgroundColor(mContext.getResources().getColor(R.color.color2));
        }else if(scannerItem.getBlockColor() == 3){
            holder.cellView.setBackgroundColor(mContext.getResources().getColor(R.color.color3));
        }else if(scannerItem.getBlockColor() == 4){
            holder.cellView.setBackgroundColor(mContext.getResources().getColor(R.color.color4));
        }else if(scannerItem.getBlockColor() == 5){
            holder.cellView.setBackgroundColor(mContext.getResources().getColor(R.color.color5));
        }
        else if(scannerItem.getBlockColor() == 6){
            holder.cellView.setBackgroundColor(mContext.getResources().getColor(R.color.color6));
        }
        else if(scannerItem.getBlockColor() == 7){
            holder.cellView.setBackgroundColor(mContext.getResources().getColor(R.color.color7));
        }else {
            holder.cellView.setBackgroundResource(R.drawable.cell_border);
        }

    }

    @Override
    public int getItemCount() {
        return scannerItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each position its own view type, so a holder is only reused
        // for that same position.
        return position;
    }
}
