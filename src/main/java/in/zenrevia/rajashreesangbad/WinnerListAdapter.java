/*
 * Fills a RecyclerView with one image cell per WinnerListModels entry. onCreateViewHolder inflates
 * container_winner and wraps it in MyHolder, which caches the ImageView. onBindViewHolder then has
 * Picasso load that entry's image string into the view. The list is kept by reference, so its size
 * at each getItemCount call sets the cell count.
 */
package in.zenrevia.rajashreesangbad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import java.util.Collections;
import java.util.List;

public class WinnerListAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * This is the only view type, returned for every position, so viewType in onCreateViewHolder
     * is always 0.
     */
    private final int CONTENT = 0;
    List<WinnerListModels> list_data = Collections.emptyList();

    WinnerListAdapter(Context context, List<WinnerListModels> list_data) {
        this.context = context;
        this.list_data = list_data;

    }

    @Override
    public int getItemCount() {
        return this.list_data.size();
    }

    @Override
    public int getItemViewType(int position) {

        return CONTENT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MyHolder.
        MyHolder myHolder = (MyHolder) holder;
        // These policies make Picasso skip its disk and memory caches, so each bind fetches the
        // image again; the error drawable shows while loading and on failure.
        Picasso.get().load(list_data.get(position).getWin_img()).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).placeholder(R.drawable.error).error(R.drawable.error).into(myHolder.ivWiner);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Uses false because RecyclerView attaches the item itself; parent still supplies its
        // layout params.
        return new MyHolder(layoutInflater.inflate(R.layout.container_winner, parent, false));
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        ImageView ivWiner;

        MyHolder(View itemView) {
            super(itemView);
            ivWiner = itemView.findViewById(R.id.ivWiner);
        }

    }
}
