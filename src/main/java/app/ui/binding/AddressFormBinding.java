/*
 * Collects typed references to each child of an address-entry layout whose root is a
 * ConstraintLayout. The static bind checks the ids one by one in a fixed order. It passes each id
 * with the root to b5_2.o and treats a null result as an absent view: the walk stops and a
 * NullPointerException names that id, so a bound instance never holds a null field. Children that
 * are included layouts are wrapped at once by their own bind methods (TextInputBinding,
 * SingleButtonBinding, RadioChoiceBinding, LoaderBinding). Other children are kept as plain View
 * or cast to their widget class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;

/**
 * Implements viewbinding.ViewBinding through getRoot; every field is public and final, set once by
 * the constructor and never reassigned afterwards.
 */
public final class AddressFormBinding implements viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Kept as an untyped View: bind neither casts it nor wraps it in a nested binding, so callers
     * must cast it themselves to use widget-specific methods.
     */
    @NonNull
    public final View address;

    /**
     * Holds the object built by TextInputBinding.bind from the child view, not the child view
     * itself; the child's inner views are reached through that nested binding.
     */
    @NonNull
    public final TextInputBinding addressDetails;

    @NonNull
    public final TextInputBinding addressName;

    /**
     * Both manual-mode children are SingleButtonBinding wrappers, each built in bind right after
     * its own lookup succeeds.
     */
    @NonNull
    public final SingleButtonBinding btnAddressManualMode;

    @NonNull
    public final SingleButtonBinding btnPostalCodeManualMode;

    @NonNull
    public final TextInputBinding city;

    @NonNull
    public final TextInputBinding company;

    @NonNull
    public final View country;

    @NonNull
    public final TextInputBinding firstName;

    @NonNull
    public final RadioChoiceBinding gender;

    @NonNull
    public final TextInputBinding lastName;

    @NonNull
    public final LoaderBinding loader;

    @NonNull
    public final TextInputBinding manualAddress;

    @NonNull
    public final TextInputBinding manualPostalCode;

    @NonNull
    public final TextInputBinding manualStreetNumber;

    /**
     * Like address, country, postalCode, streetNumber and timeZone, this is a bare View: bind
     * applies no cast and no nested binding to it.
     */
    @NonNull
    public final View phoneIndicatif;

    @NonNull
    public final TextInputBinding phoneNumber;

    @NonNull
    public final View postalCode;

    @NonNull
    public final View streetNumber;

    @NonNull
    public final View timeZone;

    /**
     * Cast to FrameLayout in bind; a view of another class under this id throws ClassCastException
     * there instead of the missing-view exception.
     */
    @NonNull
    public final FrameLayout topBox;

    @NonNull
    public final AppCompatButton validateButton;

    public AddressFormBinding(@NonNull ConstraintLayout rootView, @NonNull View address,
        @NonNull TextInputBinding addressDetails, @NonNull TextInputBinding addressName,
        @NonNull SingleButtonBinding btnAddressManualMode,
        @NonNull SingleButtonBinding btnPostalCodeManualMode, @NonNull TextInputBinding city,
        @NonNull TextInputBinding company, @NonNull View country,
        @NonNull TextInputBinding firstName, @NonNull RadioChoiceBinding gender,
        @NonNull TextInputBinding lastName, @NonNull LoaderBinding loader,
        @NonNull TextInputBinding manualAddress, @NonNull TextInputBinding manualPostalCode,
        @NonNull TextInputBinding manualStreetNumber, @NonNull View phoneIndicatif,
        @NonNull TextInputBinding phoneNumber, @NonNull View postalCode,
        @NonNull View streetNumber, @NonNull View timeZone, @NonNull FrameLayout topBox,
        @NonNull AppCompatButton validateButton) {
        this.rootView = rootView;
        this.address = address;
        this.addressDetails = addressDetails;
        this.addressName = addressName;
        this.btnAddressManualMode = btnAddressManualMode;
        this.btnPostalCodeManualMode = btnPostalCodeManualMode;
        this.city = city;
        this.company = company;
        this.country = country;
        this.firstName = firstName;
        this.gender = gender;
        this.lastName = lastName;
        this.loader = loader;
        this.manualAddress = manualAddress;
        this.manualPostalCode = manualPostalCode;
        this.manualStreetNumber = manualStreetNumber;
        this.phoneIndicatif = phoneIndicatif;
        this.phoneNumber = phoneNumber;
        this.postalCode = postalCode;
        this.streetNumber = streetNumber;
        this.timeZone = timeZone;
        this.topBox = topBox;
        this.validateButton = validateButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout containing every listed id. id is declared
     * outside the labeled block so that after any break it still holds the id whose lookup
     * returned null. Example: if the lookups for address through company all succeed but country
     * yields null, id is R.id.country, control skips the return, and the exception message names
     * the country id; the lookups after it never run.
     */
    @NonNull
    public static AddressFormBinding bind(@NonNull View rootView) {
        int id;
        // A break from anywhere in this labeled block skips the return at its end and lands on the
        // throw below; a successful walk exits only through that return.
        missingId: {
            id = R.id.address;
            // Each id is passed with the root to b5_2.o and a null result counts as a missing
            // view; the same check repeats for every id below.
            View address = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (address == null) {
                break missingId;
            }

            id = R.id.addressDetails;
            View addressDetails = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (addressDetails == null) {
                break missingId;
            }
            // Wrapped before the next lookup, so a nested binding is built only from a non-null
            // child, and any exception from TextInputBinding.bind surfaces before later ids are
            // checked.
            TextInputBinding binding_addressDetails = TextInputBinding.bind(addressDetails);

            id = R.id.addressName;
            View addressName = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (addressName == null) {
                break missingId;
            }
            TextInputBinding binding_addressName = TextInputBinding.bind(addressName);

            id = R.id.btnAddressManualMode;
            View btnAddressManualMode = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (btnAddressManualMode == null) {
                break missingId;
            }
            SingleButtonBinding binding_btnAddressManualMode = SingleButtonBinding.bind(btnAddressManualMode);

            id = R.id.btnPostalCodeManualMode;
            View btnPostalCodeManualMode = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (btnPostalCodeManualMode == null) {
                break missingId;
            }
            SingleButtonBinding binding_btnPostalCodeManualMode = SingleButtonBinding.bind(btnPostalCodeManualMode);

            id = R.id.city;
            View city = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (city == null) {
                break missingId;
            }
            TextInputBinding binding_city = TextInputBinding.bind(city);

            id = R.id.company;
            View company = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (company == null) {
                break missingId;
            }
            TextInputBinding binding_company = TextInputBinding.bind(company);

            id = R.id.country;
            // No cast or nested bind follows for this one; the view goes to the constructor as it
            // is.
            View country = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (country == null) {
                break missingId;
            }

            id = R.id.firstName;
            View firstName = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (firstName == null) {
                break missingId;
            }
            TextInputBinding binding_firstName = TextInputBinding.bind(firstName);

            id = R.id.gender;
            View gender = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (gender == null) {
                break missingId;
            }
            RadioChoiceBinding binding_gender = RadioChoiceBinding.bind(gender);

            id = R.id.lastName;
            View lastName = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (lastName == null) {
                break missingId;
            }
            TextInputBinding binding_lastName = TextInputBinding.bind(lastName);

            id = R.id.loader;
            View loader = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (loader == null) {
                break missingId;
            }
            LoaderBinding binding_loader = LoaderBinding.bind(loader);

            id = R.id.manualAddress;
            View manualAddress = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (manualAddress == null) {
                break missingId;
            }
            TextInputBinding binding_manualAddress = TextInputBinding.bind(manualAddress);

            id = R.id.manualPostalCode;
            View manualPostalCode = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (manualPostalCode == null) {
                break missingId;
            }
            TextInputBinding binding_manualPostalCode = TextInputBinding.bind(manualPostalCode);

            id = R.id.manualStreetNumber;
            View manualStreetNumber = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (manualStreetNumber == null) {
                break missingId;
            }
            TextInputBinding binding_manualStreetNumber = TextInputBinding.bind(manualStreetNumber);

            id = R.id.phoneIndicatif;
            View phoneIndicatif = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (phoneIndicatif == null) {
                break missingId;
            }

            id = R.id.phoneNumber;
            View phoneNumber = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (phoneNumber == null) {
                break missingId;
            }
            TextInputBinding binding_phoneNumber = TextInputBinding.bind(phoneNumber);

            id = R.id.postalCode;
            View postalCode = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (postalCode == null) {
                break missingId;
            }

            id = R.id.streetNumber;
            View streetNumber = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (streetNumber == null) {
                break missingId;
            }

            id = R.id.timeZone;
            View timeZone = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (timeZone == null) {
                break missingId;
            }

            id = R.id.topBox;
            // The cast runs on the result before the null test; casting null is legal in Java, so
            // an absent topBox still reaches the check, while a present view of another class
            // throws ClassCastException.
            FrameLayout topBox = (FrameLayout) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (topBox == null) {
                break missingId;
            }

            id = R.id.validateButton;
            AppCompatButton validateButton = (AppCompatButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (validateButton == null) {
                break missingId;
            }

            // Reached only when all lookups succeed; the root cast comes last, so a missing child
            // is reported before a wrong root type could be.
            return new AddressFormBinding((ConstraintLayout) rootView, address,
                binding_addressDetails, binding_addressName, binding_btnAddressManualMode,
                binding_btnPostalCodeManualMode, binding_city, binding_company, country,
                binding_firstName, binding_gender, binding_lastName, binding_loader,
                binding_manualAddress, binding_manualPostalCode, binding_manualStreetNumber,
                phoneIndicatif, binding_phoneNumber, postalCode, streetNumber, timeZone, topBox,
                validateButton);
        }
        // Runs only after a break; getResourceName turns the int id into its full
        // package:type/entry name, so the message shows a readable name instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
