package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvemex.satotaflourmill.R;

import java.util.List;

import app.util.ImageLoaderUtils;

/**
 * SliderAdapter shows the slide images, each loaded at a uniform size.
 */
public class SliderAdapter extends RecyclerView.Adapter {

    // References for resources and data
    public final Activity activity;        // Activity context for image loading
    /**
     * Declared as Object, but every element must be a String. onBindViewHolder casts it and throws
     * ClassCastException otherwise.
     */
    public final List<Object> images;      // List of image paths

    // Constructor: Initializes with context and image data
    public SliderAdapter(Activity activity, List<Object> images) {
        super();
        this.activity = activity;
        this.images = images;
    }

    // Creates new ViewHolder instances when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot must stay false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.slide_image_view_item, viewGroup, false);
        return new SliderViewHolder(view);
    }

    // Binds image data to the ViewHolder
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The stored path is appended right after the fixed base address's trailing slash, so
        // paths are expected to be relative: "img/a.png", not "/img/a.png". Every slide uses the
        // same fixed size and placeholder.
        SliderViewHolder viewHolder = (SliderViewHolder) holder;

        // Load image path from position
        final String imagePath = (String) images.get(position);

        // Request options with fixed dimensions for consistent sizing
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().override(300, 300);

        // Load the image with a placeholder
        com.bumptech.glide.Glide.with(activity)
            .asDrawable()
            .apply(options)
            .placeholder(ImageLoaderUtils.getDrawable(activity, "placeholder"))
            .load("https://www.shop.example/" + imagePath)
            .into(viewHolder.imageView);
    }

    // Returns the total number of images in the adapter
    @Override
    public int getItemCount() {
        // An empty list shows no slides, and a null list throws here.
        return images.size();
    }

    /**
     * ViewHolder class that holds references to the slider's image view.
     */
    public class SliderViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;  // ImageView for displaying the slide image

        public SliderViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image_section_Slider);
        }
    }
}
