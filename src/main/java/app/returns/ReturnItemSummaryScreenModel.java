/*
 * List row for one returned item. The constructor passes 4 to ListItem and builds the row view
 * through the primary returns service from the item's order line. getContent returns that view.
 */
package app.returns;

import app.di2.ReturnsService;
import app.di2.Services;
import app.screens2.ScreenContract;
import app.wishlist.ListItem;

import com.misavo.models.returns.Return;

public final class ReturnItemSummaryScreenModel extends ListItem {

    public final ReturnNoticeView itemScreen;

    public ReturnItemSummaryScreenModel(Return.ReturnItem item, OrderLineReportAction onDetail) {
        super(4);

        ReturnsService service = Services.primaryService;
        Return.ReturnItem.OrderLineItem orderLine = item.getOrderLineItem();
        // A null image URL or a null return motive becomes an empty string, while the other fields
        // pass through unchanged.
        itemScreen = service.createAddress(orderLine.getColorLabel(),
            orderLine.getImageUrl() == null ? "" : orderLine.getImageUrl(),
            orderLine.getTotalDisplayPrice(),
            item.getReturnMotive() == null ? "" : item.getReturnMotive(), orderLine.getLabel(), onDetail);
    }

    @Override
    public ScreenContract getContent() {
        return itemScreen;
    }
}
