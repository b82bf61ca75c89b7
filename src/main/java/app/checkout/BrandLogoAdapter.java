/*
 * A RecyclerView adapter that shows one logo image per card brand, in the order of the brands
 * list. onCreateViewHolder inflates a rounded image view and keeps it in a LogoViewHolder.
 * onBindViewHolder sets that view's opacity from selectedBrands and loads the brand's logo through
 * the image loader. A new selectedBrands value only changes opacity on views that are bound after
 * the change.
 */
package app.checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cards.CardBrand;

import com.adyen.checkout.components.ui.view.RoundCornerImageView;
import com.octobre.android.R;

import images.ImageLoader;

import java.util.Collections;
import java.util.List;

public final class BrandLogoAdapter extends RecyclerView.Adapter {

    public final List<CardBrand> brands;
    public final ImageLoader imageLoader;
    // Brands drawn at full opacity; the rest are dimmed. When empty, none are dimmed.
    public List<CardBrand> selectedBrands = Collections.emptyList();

    public BrandLogoAdapter(@NonNull ImageLoader imageLoader, @NonNull List<CardBrand> brands) {
        this.imageLoader = imageLoader;
        this.brands = brands;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        // The layout root is cast to RoundCornerImageView, so the brand_logo layout must have that
        // view as its root, or this cast throws ClassCastException.
        final RoundCornerImageView view = (RoundCornerImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_logo, parent, false);
        final LogoViewHolder viewHolder = new LogoViewHolder(view);
        viewHolder.logoView = view;
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final LogoViewHolder holder1 = (LogoViewHolder) holder;
        final CardBrand currentBrand = brands.get(position);
        // Opacity is 0.2 only when a selection exists and this brand is not in it. With
        // selectedBrands = [VISA], a MASTERCARD row gets 0.2 and a VISA row gets 1.0. With an
        // empty selection, every row gets 1.0.
        holder1.logoView.setAlpha(!selectedBrands.isEmpty() && !selectedBrands.contains(currentBrand) ? 0.2f : 1.0f);
        // The brand's name is the key handed to the image loader.
        String logoUrl = currentBrand.name;
        imageLoader.load(logoUrl, holder1.logoView);
    }

    @Override
    public final int getItemCount() {
        return brands.size();
    }

    public final class LogoViewHolder extends RecyclerView.ViewHolder {
        public RoundCornerImageView logoView;
        public LogoViewHolder(View view) {
            super(view);
        }
    }
}
