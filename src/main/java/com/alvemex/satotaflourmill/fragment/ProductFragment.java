package com.alvemex.satotaflourmill.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.ProductImageModel;
import com.alvemex.satotaflourmill.model.product.Category;
import com.alvemex.satotaflourmill.model.product.Company;
import com.alvemex.satotaflourmill.model.product.Product;

import androidx.fragment.app.Fragment;

import app.adapter.ProductAdapter;
import app.listener.StoreLaunchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the first few products read from the arguments in a two-column grid, with a button that starts
 * StoreLaunchListener.
 */
public class ProductFragment extends Fragment {

    @BindView(R.id.recyclerView)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView recyclerView;

    @BindView(R.id.storeBtn)
    @SuppressLint("NonConstantResourceId")
    public AppCompatButton storeBtn;

    public ArrayList<Product> products = new ArrayList<>(); // products passed in the arguments
    public List<Product> allProducts = new ArrayList<>(); // all products passed in the arguments

    public List<Company> companies = new ArrayList<>();

    public List<com.alvemex.satotaflourmill.model.mainCompany.Company> mainCompanies = new ArrayList<>();

    public ArrayList<Category> categories = new ArrayList<>();

    public ArrayList<Product> featuredProducts = new ArrayList<>();

    /***
     * this list contains all the imageModel(images are in array) for the corresponding productId
     */
    public List<ProductImageModel> productImages = new ArrayList<>();

    public int companyId;

    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        unbinder = ButterKnife.bind(this, view);

        // reading the lists passed in the arguments
        if (getArguments() != null) {
            // Cleared first, so a second run on the same instance replaces the lists instead of
            // appending to them.
            products.clear();
            companies.clear();
            mainCompanies.clear();
            categories.clear();
            productImages.clear();
            featuredProducts.clear();
            products.addAll((ArrayList<Product>) getArguments().getSerializable("products"));
            allProducts = (List<Product>) getArguments().getSerializable("allProductList");
            companies.addAll((List<Company>) getArguments().getSerializable("companyList"));
            mainCompanies.addAll((List<com.alvemex.satotaflourmill.model.mainCompany.Company>) getArguments().getSerializable("companyMainArrayList"));
            categories.addAll((List<Category>) getArguments().getSerializable("categoryList"));
            productImages.addAll((List<ProductImageModel>) getArguments().getSerializable("productImageModelList"));

            if (products.size() != 0) {
                // companyId comes from the first product. With an empty list it keeps its previous
                // value, which is 0 on a new instance.
                int companyId = products.get(0).getCompanyId();
                this.companyId = companyId;
            }

            // taking up to the first four products
            if (products.size() > 3) {
                for (int i = 0; i < 4; i++) {
                    featuredProducts.add(products.get(i)); // first 4 items from the list
                }
            } else if (products.size() > 2) {
                for (int i = 0; i < 3; i++) {
                    featuredProducts.add(products.get(i)); // first 3 items from the list
                }
            } else if (products.size() > 1) {
                for (int i = 0; i < 2; i++) {
                    featuredProducts.add(products.get(i)); // first 2 items from the list
                }
            } else if (products.size() > 0) {
                for (int i = 0; i < 1; i++) {
                    featuredProducts.add(products.get(i)); // first item from the list
                }
            }
        }

        // Fixed size means adapter updates don't make the RecyclerView re-measure itself.
        recyclerView.setHasFixedSize(true);
        // Two columns, so four featured products fill two rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the grid doesn't coordinate its scrolling with a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);

        storeBtn.setOnClickListener(new StoreLaunchListener(this));

        // The first argument is null when the fragment is not attached.
        ProductAdapter adapter = new ProductAdapter(getActivity(), featuredProducts, productImages);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. A second unbind on the same binding throws
        // IllegalStateException, so this must run once per bind.
        unbinder.unbind();
    }
}
