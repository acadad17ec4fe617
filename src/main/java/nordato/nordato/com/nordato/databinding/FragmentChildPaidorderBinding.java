/*
 * Holds typed references to the seven views of the fragment_child_paidorder layout, plus static
 * factories that inflate that layout or wrap a view already inflated from it. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated ones
 * that take it. Those pass the layout's resource id to the ViewDataBinding helpers, and every path
 * ends in a binding whose fields are set once in the constructor.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import nordato.nordato.com.nordato.widget.DotProgressBar;

public abstract class FragmentChildPaidorderBinding extends ViewDataBinding {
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
    public final TextView textKosong;
    /**
     * Subclasses must pass the views in this exact order. _localFieldCount goes to the base class
     * as the number of observed fields.
     */
    public FragmentChildPaidorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnStartOrder, TextView emptyTransactionLabel, LinearLayout emptyTransactionView
        , RecyclerView listOrder, DotProgressBar loadingbar, SwipeRefreshLayout refreshLayout
        , TextView textKosong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartOrder = btnStartOrder;
        this.emptyTransactionLabel = emptyTransactionLabel;
        this.emptyTransactionView = emptyTransactionView;
        this.listOrder = listOrder;
        this.loadingbar = loadingbar;
        this.refreshLayout = refreshLayout;
        this.textKosong = textKosong;
    }
    @NonNull
    public static FragmentChildPaidorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChildPaidorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChildPaidorderBinding>inflateInternal(inflater, nordato.nordato.com.nordato.R.layout.fragment_child_paidorder, null, false, component);
    }
    @NonNull
    public static FragmentChildPaidorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChildPaidorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChildPaidorderBinding>inflateInternal(inflater, nordato.nordato.com.nordato.R.layout.fragment_child_paidorder, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from this layout rather than creating a new one.
     */
    public static FragmentChildPaidorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChildPaidorderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChildPaidorderBinding)bind(component, view, nordato.nordato.com.nordato.R.layout.fragment_child_paidorder);
    }
}
