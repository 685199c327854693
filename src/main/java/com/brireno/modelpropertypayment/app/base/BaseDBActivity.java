package com.brireno.modelpropertypayment.app.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brireno.common.base.viewmodel.BaseViewModel;
import com.kingja.loadsir.core.LoadService;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the payment screens. The binding named by DB is inflated as the content view (its own
 * layout), the view model named by VM is created, then initView, createObserver and initData run
 * in that order. loadsir is the screen's LoadSir service, set by the screen in initView.
 */
public abstract class BaseDBActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity {

    protected VM mViewModel;
    protected DB mDatabind;
    private LoadService<Object> loadsir;
    private ProgressDialog loadingDialog;
    private long lastClickTime = 0L;

    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * Observes the view models' results; a screen without any keeps this empty one.
     */
    public void createObserver() {
    }

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDatabind = inflateBinding();
        mDatabind.setLifecycleOwner(this);
        setContentView(mDatabind.getRoot());
        mViewModel = createViewModel();
        addLoadingObserve(mViewModel);
        initView(savedInstanceState);
        createObserver();
        initData();
    }

    private Type typeArgument(int index) {
        Class<?> cls = getClass();
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType)
                || ((ParameterizedType) cls.getGenericSuperclass()).getRawType() != BaseDBActivity.class) {
            cls = cls.getSuperclass();
        }
        return ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[index];
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        return new ViewModelProvider(this).get((Class<VM>) typeArgument(0));
    }

    @SuppressWarnings("unchecked")
    private DB inflateBinding() {
        try {
            Class<?> bindingClass = (Class<?>) typeArgument(1);
            return (DB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate the binding of " + getClass().getName(), e);
        }
    }

    /**
     * Shows and hides the loading dialog when the given view models' requests ask for it.
     */
    public void addLoadingObserve(BaseViewModel... viewModels) {
        for (BaseViewModel viewModel : viewModels) {
            viewModel.getLoadingChange().getShowDialog().observe(this, this::showLoading);
            viewModel.getLoadingChange().getDismissDialog().observe(this, it -> dismissLoading());
        }
    }

    public void showLoading(String message) {
        if (isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * True for a second tap within 500 ms of the last one.
     */
    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    public LoadService<Object> getLoadsir() {
        return loadsir;
    }

    public void setLoadsir(LoadService<Object> loadsir) {
        this.loadsir = loadsir;
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }
}
