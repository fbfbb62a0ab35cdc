/*
 * Lists sales centres in a RecyclerView, one row for each entry of the caller's list. Each bind
 * writes the company, branch name, address and a prefixed mobile number from the SalesCentre at
 * that position. It also numbers the row from 1 and loads the centre's image with Glide behind a
 * placeholder. No click listeners are set, so the rows are for display.
 */
package com.alvemex.satotaflourmill.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.salesCentre.SalesCentre;

import app.util.ImageLoaderUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class SalesCentreAdapter extends RecyclerView.Adapter<SalesCentreAdapter.ViewHolder> {

    public final Activity activity;
    public final List<SalesCentre> centres;

    public SalesCentreAdapter(Activity activity, List<SalesCentre> centres) {
        this.activity = activity;
        this.centres = centres;
    }

    @NonNull
    @Override
    public SalesCentreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sales_centre, parent, false);
        return new SalesCentreAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SalesCentreAdapter.ViewHolder holder, int position) {

        // The centre at this position must be non-null because its getters are called without a
        // check.
        SalesCentre _centre = centres.get(position);

        holder.tvName.setText(_centre.getCompany());
        holder.branchNameTv.setText(_centre.getBranchName());
        holder.branchAddressTv.setText(_centre.getAddress());
        holder.mobileTv.setText("যোগাযোগ "+_centre.getMobile());

        // The number is the position plus one, so the first row shows 1 and the tenth shows 10. It
        // follows list order, not any identifier held by the centre.
        holder.salesCentreId.setText("\u09ac\u09bf\u0995\u09cd\u09b0\u09df \u0995\u09c7\u09a8\u09cd\u09a6\u09cd\u09b0 - "+(position+1));

        // No size override is set here, unlike the thumbnail requests in the other adapters, so
        // Glide sizes the image to fit the target view.
        Glide.with(activity)
                .load("https://shop.example/"+_centre.getImage())
                .placeholder(ImageLoaderUtils.getDrawable(activity, "placeholder"))
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return centres.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        @SuppressLint("NonConstantResourceId")
        public AppCompatTextView tvName;

        @BindView(R.id.branchNameTv)
        @SuppressLint("NonConstantResourceId")
        public AppCompatTextView branchNameTv;

        @BindView(R.id.branchAddressTv)
        @SuppressLint("NonConstantResourceId")
        public AppCompatTextView branchAddressTv;

        @BindView(R.id.mobileTv)
        @SuppressLint("NonConstantResourceId")
        public AppCompatTextView mobileTv;

        @BindView(R.id.salesCentreId)
        @SuppressLint("NonConstantResourceId")
        public AppCompatTextView salesCentreId;

        @BindView(R.id.image)
        @SuppressLint("NonConstantResourceId")
        public ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here fills all six annotated views before the adapter uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
