/*
 * Shows companies as image-only tiles. onBindViewHolder loads each company's image through Glide,
 * resized to 300 by 300 with a placeholder. It then gives the image a CompanyMainItemClickListener
 * that carries this adapter, the company and its position. Unlike the category tiles, there is no
 * name text, and only the ImageView reacts to taps. The activity is kept for Glide's lifecycle and
 * for the placeholder lookup.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.mainCompany.Company;

import java.util.List;

import app.util.ImageLoaderUtils;

public class CompanyMainAdapter extends RecyclerView.Adapter {
    public final List<Company> companies;
    public final Activity activity;
    /**
     * The constructor does not set this field, so it stays null until it is assigned from outside.
     */
    public CompanyMainClickListener listener;

    public CompanyMainAdapter(Activity activity, List<Company> companies) {
        this.activity = activity;
        this.companies = companies;
    }

    public interface CompanyMainClickListener {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_company_main, parent, false);
        return new CompanyMainViewHolder(view);
    }

    /**
     * The click listener is attached to the image, not to the row's root view, so only a tap on
     * the image itself triggers it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            final CompanyMainViewHolder companyViewHolder = (CompanyMainViewHolder) holder;
            Company company = companies.get(position);

            //set image
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().override(300, 300);
            // The company's image path is appended to a fixed base address. Because
            // Glide.with(activity) is used, the request is tied to the activity's lifecycle and
            // stops when the activity is destroyed.
            com.bumptech.glide.Glide.with(activity).asDrawable().apply(requestOptions).placeholder(ImageLoaderUtils.getDrawable(activity,"placeholder")).load("https://www.shop.example/"+company.getImage()).into(companyViewHolder.image);

            //set on click
                companyViewHolder.image.setOnClickListener(new CompanyMainItemClickListener(this, company, position));

    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    public class CompanyMainViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public CompanyMainViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);

        }
    }

}
