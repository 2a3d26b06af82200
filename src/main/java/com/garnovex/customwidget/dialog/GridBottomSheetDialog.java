/*
 * A bottom sheet that lists strings as checkboxes in a RecyclerView, with a title and a close
 * icon. The constructor inflates the layout and builds GirdAdapter with the initially checked
 * index. It wraps the caller's ItemListener so the sheet cancels only when the caller's
 * itemOnClick returns true. The close icon asks the caller's operation with the constructor's
 * position and OperationType.cancel, and cancels on true. The adapter keeps its own checked index,
 * so a tapped row stays checked even when the caller returns false.
 */
package com.garnovex.customwidget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.R;

import java.util.List;

public class GridBottomSheetDialog extends BaseBottomSheetDialog {

    /**
     * Public so callers can adjust the list, close icon and title after construction.
     */
    public RecyclerView rvChannel;

    public ImageView ivClose;

    public TextView tvSheetTitle;

    private static class GirdAdapter extends RecyclerView.Adapter<GirdAdapter.MyViewHolder> {

        private Activity activity;
        private List<String> mList;
        private BaseBottomSheetDialog.ItemListener itemOnClickListener;
        /**
         * Index of the checked row; it is updated on each tap before the caller is told.
         */
        private int choice;

        public GirdAdapter(Activity activity, List<String> list, int choice, BaseBottomSheetDialog.ItemListener itemOnClickListener) {
            this.activity = activity;
            this.mList = list;
            this.itemOnClickListener = itemOnClickListener;
            this.choice = choice;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private final CheckBox cbChannel;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                cbChannel = itemView.findViewById(R.id.cbChannel);
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
            holder.cbChannel.setText(mList.get(position));
            // Reassigned on every bind so the click captures the current holder and resolves its
            // position at click time.
            holder.cbChannel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with choice 1, tapping row 3 sets choice to 3, calls itemOnClick(3,
                    // 0), then rebinds every row so only row 3 is checked. The second argument is
                    // always 0 here.
                    choice = holder.getAdapterPosition();
                    itemOnClickListener.itemOnClick(choice, 0);
                    GirdAdapter.this.notifyDataSetChanged();
                }
            });

            // Set after the listener; the checkbox toggles itself on click, but the full rebind
            // above resets each row to match choice.
            holder.cbChannel.setChecked(position == choice);
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_sheet_grid, parent, false);
            return new MyViewHolder(view);
        }
    }

    /**
     * choice is the initially checked index; position is only passed back to the caller when the
     * close icon is tapped.
     */
    public GridBottomSheetDialog(Activity activity, String title, List<String> list, int choice, int position, BaseBottomSheetDialog.ItemListener itemListener) {
        super(activity, itemListener);

        View view = LayoutInflater.from(activity).inflate(R.layout.alertdialog_grid_modify, null);
        try {
            ((ViewGroup) view.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // GirdAdapter only ever calls itemOnClick, so the operation override here just completes
        // the interface.
        GirdAdapter adapter = new GirdAdapter(activity, list, choice, new ItemListener() {
            @Override
            public boolean itemOnClick(int item, int language) {
                if (itemListener.itemOnClick(item, language)) {
                    cancel();
                    return true;
                }
                return false;
            }

            @Override
            public boolean operation(int position, OperationType language) {
                return true;
            }
        });

        ivClose = view.findViewById(R.id.ivClose);
        tvSheetTitle = view.findViewById(R.id.tvSheetTitle);

        rvChannel = view.findViewById(R.id.rvChannel);
        rvChannel.setAdapter(adapter);

        tvSheetTitle.setText(title);
        // Closing goes through the caller's operation, so a false return keeps the sheet open.
        ivClose.setOnClickListener(v -> {
            if (itemListener.operation(position, OperationType.cancel)) {
                cancel();
            }
        });

        // Hands the finished view to the base class as the sheet content once every child is
        // wired.
        setSheetContextView(view);
    }
}
