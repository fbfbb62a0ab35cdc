/*
 * Feeds a ViewPager2 with remote images, one page per list entry. Each bind loads the entry's path
 * with Glide. Binding the second-to-last page posts autoScrollTask, which appends the list to
 * itself so paging can go on. The list passed in is the one that grows, so the caller's ArrayList
 * changes too.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.util.ImageLoaderUtils;

import com.alvemex.satotaflourmill.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Image slider that keeps growing its list so paging can continue past the last image.
 */
public class HomeSliderAdapter extends RecyclerView.Adapter<HomeSliderAdapter.SliderViewHolder> {
    /**
     * Used as Glide's lifecycle owner and to resolve the placeholder drawable.
     */
    public final Activity activity;
    public final ArrayList<String> imageUrls;  // List of image paths

    /**
     * Used only to post autoScrollTask to the UI thread.
     */
    public ViewPager2 viewPager; // Use ViewPager2

    // Runnable for continuous scrolling
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Appends the list to itself, doubling it: 4 images become 8, then 16 on the next
            // trigger.
            imageUrls.addAll(imageUrls);  // Duplicate list for continuous scroll effect
            // A full refresh is needed because the added range is not reported separately. The
            // current page index stays valid, since items were only appended.
            notifyDataSetChanged();  // Refresh the adapter
        }
    };

    // Constructor
    public HomeSliderAdapter(Activity activity, ArrayList<String> imageUrls, ViewPager2 viewPager) {
        this.activity = activity;
        this.imageUrls = imageUrls;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the layout for each slider item
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slide_image_section_item, parent, false);
        return new SliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {
        // position always lies inside the list, because getItemCount reports its current size.
        // Example: with 4 images the trigger is position 2; after doubling to 8 the next trigger
        // is position 6.
        String imagePath = imageUrls.get(position);

        // Load and display the image using Glide
        Glide.with(activity)
                .load("https://www.shop.example/" + imagePath)
                .placeholder(ImageLoaderUtils.getDrawable(activity, "placeholder"))
                .into(holder.imageView);

        // Extend the list shortly before its end is reached
        if (position == imageUrls.size() - 2) {  // Trigger just before the end of the list
            // This is posted rather than run here because RecyclerView rejects data-change
            // notifications while it is binding or laying out. With a single image the trigger
            // index is -1, so that list never grows.
            viewPager.post(autoScrollTask);  // Schedule the list extension
        }
    }

    /**
     * This grows each time autoScrollTask runs, for example 4, then 8, then 16.
     */
    @Override
    public int getItemCount() {
        // Return the size of the list
        return imageUrls.size();
    }

    // ViewHolder class
    public class SliderViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public SliderViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item layout must contain a view with this id, otherwise imageView stays null for
            // every bind.
            imageView = itemView.findViewById(R.id.image_section_Slider);
        }
    }
}
