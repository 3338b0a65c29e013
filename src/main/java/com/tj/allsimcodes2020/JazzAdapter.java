/*
 * Shows a searchable list of Package1 entries in a RecyclerView, where each row has a title, a
 * code and buttons to share, copy, send to WhatsApp or dial that code. The adapter keeps two
 * lists: productList, which rows are drawn from, and productList1, a copy of every entry taken at
 * construction, which filtering reads. The Filter from getFilter builds the matching subset from
 * that copy, and publishResults refills productList in place and then redraws. productList is the
 * same object the caller passed in, so the caller's list changes with each search.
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

public class JazzAdapter extends RecyclerView.Adapter<JazzAdapter.ProductViewHolder> implements Filterable {
    /**
     * Full snapshot of the entries. It is assigned only in the constructor.
     */
    private List<Package1> productList1;
    private Context mCtx;

    private List<Package1> productList;

    public JazzAdapter(Context mCtx, List<Package1> productList){
        this.mCtx = mCtx;
        this.productList = productList;
        // The copy is needed because publishResults clears productList. Without it, the filter
        // would read from the list it just emptied, and every later search would find nothing.
        productList1 = new ArrayList<>(productList);

    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View view = inflater.inflate(R.layout.jazz_layout, null);
        return new ProductViewHolder(view);

    }


    @Override
    public void onBindViewHolder(final ProductViewHolder holder, final int position) {
        // position indexes the current filtered list, so row n shows the nth match, not the nth
        // entry overall.
        final Package1 product = productList.get(position);
        holder.textViewTitle1.setText(product.getTitle1());
        holder.textViewShortDesc1.setText(product.getShortdesc1());

        holder.btn62.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {



                // Share button: offers the code text as the row displays it through the system
                // chooser.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, holder.textViewShortDesc1.getText().toString());


                v.getContext().startActivity(Intent.createChooser(intent,"Share Via"));
            }
        });

        holder.btn41.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Copy button: puts the displayed code text on the clipboard and confirms with a
                // toast.
                ClipboardManager clipboard =(ClipboardManager)v.getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData
                        .newPlainText("TextView", holder.textViewShortDesc1.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(v.getContext(), "Code Copied",Toast.LENGTH_SHORT).show();


            }
        });

        holder.btn52.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                // Targeting one package leaves no chooser fallback, so a missing app is told in a toast.
                shareintent.setPackage("com.whatsapp");
                shareintent.putExtra(Intent.EXTRA_TEXT, holder.textViewShortDesc1.getText().toString());
                try {
                    v.getContext().startActivity(shareintent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(v.getContext(), "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
                }

            }
        });

        holder.btn71.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Only codes containing '*' are dialled, and a tap on any other entry does
                // nothing. Uri.encode leaves '*' as is but turns '#' into %23, so "*123#" becomes
                // tel:*123%23 and the '#' is kept instead of starting a URI fragment.
                if(product.getShortdesc1().contains("*")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + Uri.encode(product.getShortdesc1())));
                    view.getContext().startActivity(intent);
                }


        }

        });


    }


    @Override
    public int getItemCount() {
        // Counts the filtered list, so the count shrinks while a search is active.
        return productList.size();
    }

    @Override
    public Filter getFilter()
    {
        return productFilter;
    }

    /**
     * Kept in a field so getFilter always returns this same Filter instance.
     */
    private Filter productFilter = new Filter() {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<Package1> filteredList = new ArrayList<>();

            // A null or empty query brings back every entry from the snapshot.
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(productList1);
            } else {
                // The match is a lowercase substring test on the title only, not the code. For
                // example, " Week " becomes "week" and matches a title "Weekly Bundle". A query of
                // only spaces trims to "", which every title contains, so every entry passes.
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (Package1 product : productList1) {
                    if (product.getTitle1().toLowerCase().contains(filterPattern)
                            ) {
                        filteredList.add(product);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The list is refilled in place, so the reference the adapter binds from stays the
            // same. notifyDataSetChanged then rebinds every row, because no per-item changes are
            // worked out.
            productList.clear();
            productList.addAll((List)filterResults.values);
            notifyDataSetChanged();
        }
    };

    class ProductViewHolder extends RecyclerView.ViewHolder {


        LinearLayout mLinearLayout;
        TextView textViewTitle1, textViewShortDesc1, textViewValidity1, textViewOr;
        ImageButton btn42,btn51,btn41,btn52,btn61,btn62;
        Button btn71;

        public ClipboardManager content;


        /**
         * Looks up the row's views once, so each bind reuses them instead of searching the layout
         * again.
         */
        public ProductViewHolder(View itemView) {
            super(itemView);

            mLinearLayout = itemView.findViewById(R.id.linearlayout);
            textViewTitle1 = itemView.findViewById(R.id.textViewTitle1);
            textViewShortDesc1 = itemView.findViewById(R.id.textViewShortDesc1);
            btn41 = itemView.findViewById(R.id.button41);
            btn52 = itemView.findViewById(R.id.button52);
            btn62 = itemView.findViewById(R.id.button62);
            btn71 = itemView.findViewById(R.id.button71);


        }
    }
}
