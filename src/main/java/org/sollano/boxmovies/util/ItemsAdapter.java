/*
 * Reads from the caller's list on every bind and count, so the caller changes that list and then
 * notifies this adapter.
 */
package org.sollano.boxmovies.util;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

import rx.functions.Action2;
import rx.functions.Func1;

/** Shows items in holders that createHolder makes; taps go to the listener. */
public class ItemsAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> items;
    private final Func1<ViewGroup, VH> createHolder;
    private final Action2<VH, T> bindHolder;
    private final OnItemClickListener listener;

    public ItemsAdapter(List<T> items, Func1<ViewGroup, VH> createHolder, Action2<VH, T> bindHolder,
            OnItemClickListener listener) {
        this.items = items;
        this.createHolder = createHolder;
        this.bindHolder = bindHolder;
        this.listener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH holder = createHolder.call(parent);
        // The handler is set once per holder and reads the position at tap time, so a recycled
        // holder reports its current row. A holder that is no longer in the list reports -1.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(view, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindHolder.call(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
