/*
 * Feeds the Zong screen's RecyclerView with Package1 rows, each showing a title and a code text,
 * with buttons to share, copy, send to WhatsApp or dial that code. The Zong activity passes its
 * own productList, which this adapter keeps as the live list and also copies once for filtering.
 * Each keystroke in the activity's SearchView calls getFilter().filter; matches are built from the
 * copy on a worker thread, then the live list is cleared, refilled and redrawn on the main thread.
 */
package com.tj.allsimcodes2020;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ZongAdapter extends RecyclerView.Adapter<ZongAdapter.ProductViewHolder> implements Filterable {


    /**
     * Needed only to inflate rows; click handlers use the clicked view's context.
     */
    private Context mCtx;
    /**
     * Same ArrayList object the Zong activity built, so filtering also changes the activity's
     * productList contents.
     */
    private List<Package1> productList;
    /**
     * Copy taken at construction that keeps all entries, for example all twenty Zong rows, however
     * narrow the current query is.
     */
    private List<Package1> productList1;


    //getting the context and product list with constructor
    public ZongAdapter(Context mCtx, List<Package1> productList) {
        this.mCtx = mCtx;
        this.productList = productList;
        this.productList1 = new ArrayList<>(productList);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View view = inflater.inflate(R.layout.zong_layout, null);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, int position) {
        //getting the product of the specified position
        final Package1 product = productList.get(position);

        //binding the data with the viewholder views
        holder.textViewTitle1.setText(product.getTitle1());
        holder.textViewShortDesc1.setText(product.getShortdesc1());



        // Every bind replaces these listeners, since a recycled holder would otherwise still act
        // on the product it showed before.
        holder.btn62.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                shareintent.putExtra(Intent.EXTRA_TEXT,holder.textViewShortDesc1.getText().toString());
                view.getContext().startActivity(Intent.createChooser(shareintent,"Share Via"));

            }

        });
        holder.btn41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is "TextView"; the clipboard receives the description text.
                ClipData clipData = ClipData.newPlainText("TextView",holder.textViewShortDesc1.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(view.getContext(),"Code Copied",Toast.LENGTH_SHORT).show();
            }

        });

        // Targets WhatsApp directly with no chooser; without that app installed, a toast says so.
        holder.btn52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendData = new Intent( Intent.ACTION_SEND);
                sendData.setType("text/plain");
                sendData.setPackage("com.whatsapp");
                sendData.putExtra(Intent.EXTRA_TEXT,holder.textViewShortDesc1.getText().toString());
                try {
                    view.getContext().startActivity(sendData);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(view.getContext(), "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
                }
            }

        });



        holder.btn71.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // only USSD codes can be dialed
                if (product.getShortdesc1().contains("*")) {
                    // The dialer opens prefilled; ACTION_DIAL places no call and needs no call
                    // permission.
                    Intent callintent = new Intent(Intent.ACTION_DIAL);
                    // Entries without '*' do nothing, for example "Helpline" with 310 or "Write o
                    // and Send to 7911"; "*222#" is encoded to tel:*222%23, because a raw '#'
                    // would start a URI fragment.
                    callintent.setData(Uri.parse("tel:" + Uri.encode(product.getShortdesc1())));
                    view.getContext().startActivity(callintent);
                }
            }

        });


    }
    @Override
    public int getItemCount() {
        // Size of the live list, which shrinks to the matches while a query is applied.
        return productList.size();
    }

    //for filtering by title, always starting from the full copy of the list
    private Filter productFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<Package1> filteredProductList = new ArrayList<>();
            // Null or empty text restores all entries from the copy.
            if (charSequence == null || charSequence.length() == 0) {
                filteredProductList.addAll(productList1);
            } else {
                // Trimming only here means a query of spaces becomes "" and matches everything.
                String filterPattern = charSequence.toString().toLowerCase().trim();

                for (Package1 product : productList1) {
                    // Titles are compared in lower case; "bal" matches "Balance Check", "Advance
                    // Balance" and "Balance Share", while codes such as *222# are never searched.
                    if (product.getTitle1().toLowerCase().contains(filterPattern)) {
                        filteredProductList.add(product);
                    }
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredProductList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // On the main thread, the live list is emptied and refilled in place, so the adapter
            // and the activity keep sharing one list object.
            productList.clear();
            productList.addAll((List)filterResults.values);
            // Full refresh, because any row may have been added or removed.
            notifyDataSetChanged();
        }

    };

    @Override
    public Filter getFilter() {
        // Returns one shared Filter, so a newer query replaces requests not yet run.
        return productFilter;
    }

    /**
     * Caches one row's views so binding does not look them up again; only the fields found in the
     * constructor are assigned.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {

        Button btn71;
        ImageButton btn41,btn42,btn51,btn52,btn61,btn62;
        TextView textViewTitle1, textViewOr,textViewShortDesc1, textViewValidity1;
        public ClipboardManager content;

        LinearLayout mLinearLayout;

        public ProductViewHolder(View itemView) {
            super(itemView);

            mLinearLayout=itemView.findViewById(R.id.linearlayout);
            textViewTitle1 = itemView.findViewById(R.id.textViewTitle1);
            textViewShortDesc1 = itemView.findViewById(R.id.textViewShortDesc1);
            btn41 = itemView.findViewById(R.id.button41);
            btn52=itemView.findViewById(R.id.button52);
            btn62=itemView.findViewById(R.id.button62);
            btn71 = itemView.findViewById(R.id.button71);


        }
    }
}
