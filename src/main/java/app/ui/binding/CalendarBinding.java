/*
 * Holds references to a ConstraintLayout screen's CalendarView, month label, next and previous
 * month images, RecyclerView and validate button. The inflate overloads inflate the layout and
 * pass its root to bind. For each required id, in a fixed order, bind needs a non-null result from
 * b5_2.o, and it constructs the binding only once all of them pass. Several ids are checked only
 * for presence and are not kept in fields. The first null result stops bind with a
 * NullPointerException naming that id's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b5_2;
import com.kizitonwose.calendar.view.CalendarView;
import com.octobre.android.R;
import viewbinding.ViewBinding;

public final class CalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView nextMonthImage;

  @NonNull
  public final ImageView previousMonthImage;

  @NonNull
  public final RecyclerView slotsList;

  @NonNull
  public final AppCompatButton validateButton;

  public CalendarBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calendar,
                         @NonNull TextView month, @NonNull ImageView nextMonthImage,
                         @NonNull ImageView previousMonthImage, @NonNull RecyclerView slotsList,
                         @NonNull AppCompatButton validateButton) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.month = month;
    this.nextMonthImage = nextMonthImage;
    this.previousMonthImage = previousMonthImage;
    this.slotsList = slotsList;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Any null result breaks out of the labeled block to the throw after it. Each cast also throws
   * ClassCastException if the view returned for an id has another type.
   */
  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it names the view that was absent. For
    // example, a null for R.id.month leaves id equal to R.id.month for the error message.
    int id;
    missingId: {
      // boxBtn, monthHeader, selectedDate, title and titlesContainer must be present but are not
      // passed to the constructor.
      id = R.id.boxBtn;
      LinearLayout boxBtn = (LinearLayout) b5_2.o(id, rootView);
      if (boxBtn == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendar = (CalendarView) b5_2.o(id, rootView);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = (TextView) b5_2.o(id, rootView);
      if (month == null) {
        break missingId;
      }

      id = R.id.monthHeader;
      ConstraintLayout monthHeader = (ConstraintLayout) b5_2.o(id, rootView);
      if (monthHeader == null) {
        break missingId;
      }

      id = R.id.nextMonthImage;
      ImageView nextMonthImage = (ImageView) b5_2.o(id, rootView);
      if (nextMonthImage == null) {
        break missingId;
      }

      id = R.id.previousMonthImage;
      ImageView previousMonthImage = (ImageView) b5_2.o(id, rootView);
      if (previousMonthImage == null) {
        break missingId;
      }

      id = R.id.selectedDate;
      TextView selectedDate = (TextView) b5_2.o(id, rootView);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.slotsRV;
      RecyclerView slotsList = (RecyclerView) b5_2.o(id, rootView);
      if (slotsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) b5_2.o(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlesContainer;
      LinearLayout titlesContainer = (LinearLayout) b5_2.o(id, rootView);
      if (titlesContainer == null) {
        break missingId;
      }

      id = R.id.validateBtn;
      AppCompatButton validateButton = (AppCompatButton) b5_2.o(id, rootView);
      if (validateButton == null) {
        break missingId;
      }

      // Reached only when all eleven results were non-null; the root itself must be a
      // ConstraintLayout.
      return new CalendarBinding((ConstraintLayout) rootView, calendar, month, nextMonthImage,
          previousMonthImage, slotsList, validateButton);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @androidx.annotation.NonNull
    public static CalendarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CalendarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent, which is what bind needs. The parent is still passed so the root gets
        // layout parameters from it.
        View root = inflater.inflate(com.octobre.android.R.layout.create_return_select_d_h_l_pickup_time_slot_screen, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
