/*
 * Holds typed references to the views of the fragment_child_finishorder layout, plus static
 * factories that create a binding either by inflating that layout or by wrapping a view already
 * inflated from it. Each factory without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. Those overloads pass this
 * layout's resource id to the ViewDataBinding helpers, which build the binding.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.button.MaterialButton;

import nordato.nordato.com.nordato.widget.DotProgressBar;

public abstract class FragmentChildFinishorderBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnStartOrder;
    @NonNull
    public final TextView emptyTransactionLabel;
    @NonNull
    public final LinearLayout emptyTransactionView;
    @NonNull
    public final RecyclerView listOrder;
    @NonNull
    public final DotProgressBar loadingbar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ImageView slaArrow;
    @NonNull
    public final ExpansionLayout slaContent;
    @NonNull
    public final ExpansionHeader slaHeader;
    @NonNull
    public final LinearLayout slaList;
    @NonNull
    public final LinearLayout slaParent1;
    @NonNull
    public final TextView textKosong;
    /**
     * Every field is final and set only here, so each view reference stays fixed for the life of
     * the binding. Subclasses must pass the views in this exact order, and _localFieldCount tells
     * the base class how many observed fields to track.
     */
    public FragmentChildFinishorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnStartOrder, TextView emptyTransactionLabel, LinearLayout emptyTransactionView
        , RecyclerView listOrder, DotProgressBar loadingbar, SwipeRefreshLayout refreshLayout
        , ImageView slaArrow, ExpansionLayout slaContent, ExpansionHeader slaHeader, LinearLayout slaList
        , LinearLayout slaParent1, TextView textKosong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartOrder = btnStartOrder;
        this.emptyTransactionLabel = emptyTransactionLabel;
        this.emptyTransactionView = emptyTransactionView;
        this.listOrder = listOrder;
        this.loadingbar = loadingbar;
        this.refreshLayout = refreshLayout;
        this.slaArrow = slaArrow;
        this.slaContent = slaContent;
        this.slaHeader = slaHeader;
        this.slaList = slaList;
        this.slaParent1 = slaParent1;
        this.textKosong = textKosong;
    }
    @NonNull
    public static FragmentChildFinishorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChildFinishorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChildFinishorderBinding>inflateInternal(inflater, nordato.nordato.com.nordato.R.layout.fragment_child_finishorder, null, false, component);
    }
    @NonNull
    public static FragmentChildFinishorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChildFinishorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChildFinishorderBinding>inflateInternal(inflater, nordato.nordato.com.nordato.R.layout.fragment_child_finishorder, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentChildFinishorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChildFinishorderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChildFinishorderBinding)bind(component, view, nordato.nordato.com.nordato.R.layout.fragment_child_finishorder);
    }
}
