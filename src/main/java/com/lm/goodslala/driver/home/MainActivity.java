/*
 * Hosts the bottom-tab screen: three fragments share one container, and selecting a tab hides the
 * visible fragment and adds or re-shows the chosen one. initWidget starts push, attaches the tab
 * listener and selects the home tab, which is what adds the first fragment, then asks the server
 * whether an update exists. processLogic creates a Positioning object that onDestroy releases, and
 * onResume rebinds push whenever a stored access token is present.
 */
package com.lm.goodslala.driver.home;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.component_base.util.utilcode.util.AppUtils;
import com.lm.component_base.util.utilcode.util.StringUtils;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.alimap.Positioning;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.configuration.UtilsModel;
import com.lm.goodslala.driver.configuration.entity.UpdateEntity;
import com.lm.goodslala.driver.home.fragment.HomeFragment;
import com.lm.goodslala.driver.mine.fragment.MineFragment;
import com.lm.goodslala.driver.order.fragment.OrderRecordFragment;
import com.umeng.message.PushAgent;
import com.zhouyou.http.callback.SimpleCallBack;

import util.UpdateAppUtils;

/**
 * Registers this activity under an ARouter path so other code can open it by that path instead of
 * by class.
 */
@Route(path = "/goodsLaLa/mainActivity")
public class MainActivity extends BaseMvpAcitivity {

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;

    /**
     * Fragment currently visible in the container; it stays null until the first addFragment call,
     * and its null state decides whether a hide step is needed.
     */
    private Fragment mCurrentFragment;
    /**
     * Each tab keeps one fragment object for the activity's lifetime, so its isAdded state tells
     * addFragment whether to add it or only show it again.
     */
    private final Fragment homeFragment = new HomeFragment();
    private final Fragment orderRecordFragment = new OrderRecordFragment();
    private final Fragment mineFragment = new MineFragment();
    private Positioning positioning;

    /**
     * Each tab has one instance: the first selection adds it, later ones show it again, and
     * addFragment hides the current fragment.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                addFragment(R.id.container, homeFragment);
                return true;
            case R.id.navigation_dashboard:
                addFragment(R.id.container, orderRecordFragment);
                return true;
            case R.id.navigation_notifications:
                addFragment(R.id.container, mineFragment);
                return true;
        }
        // Returning false for any other item id keeps the navigation view from marking that item
        // as selected.
        return false;
    };

    @Override
    protected void initWidget() {
        PushAgent.getInstance(this).onAppStart();
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Selecting home in code fires the listener set just above, so the home fragment is added
        // here; with the two calls swapped nothing would be shown at start.
        navigation.setSelectedItemId(R.id.navigation_home);

        checkUpdate();
    }

    @Override
    protected void processLogic() {
        // Created here and released in onDestroy.
        positioning = new Positioning(getContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        positioning.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Push is bound only while the stored access token is non-empty, and the success callback
        // ignores its response.
        if (!StringUtils.isEmpty(App.getModel().getAccess_token())) {
            UtilsModel.getInstance().bindPush(new SimpleCallBack<Object>() {
                @Override
                public void onSuccess(Object response) {
                }
            });
        }
    }

    /**
     * 添加Fragment
     *
     * @param fragment
     */
    private void addFragment(int containId, Fragment fragment) {
        // A null fragment is ignored and mCurrentFragment is left unchanged.
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // 如果已经加载 就 显示
            if (fragment.isAdded()) {
                // Trace: the first home tap adds home with nothing to hide; the orders tap then
                // hides home and adds orders; a later home tap hides orders and shows the
                // already-added home. Re-tapping the current tab hides and shows the same
                // fragment, so it stays visible.
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment).show(fragment);
                } else {
                    transaction.show(fragment);
                }
            } else {
                // 如果没有加载
                if (mCurrentFragment != null) {
                    // 如果当前的Fragment不为空，则 隐藏，加载 并显示
                    transaction.hide(mCurrentFragment).add(containId, fragment);
                } else {
                    // 如果当前的Fragment为空 则直接加载 并显示
                    transaction.add(containId, fragment);
                }
            }
            // Recording the new fragment before committing makes the next call hide this one.
            mCurrentFragment = fragment;
            transaction.commit();
        }
    }

    private void checkUpdate() {
        UtilsModel.getInstance().checkUpdate(AppUtils.getAppVersionName(), new SimpleCallBack<UpdateEntity>() {
            @Override
            public void onSuccess(UpdateEntity response) {
                // A status of "0" ends here with no prompt; any other status opens the update
                // dialog.
                if (response.getStatus().equals("0")) {
                    return;
                }
                // The server version code is set to the installed code plus one, so it is always
                // newer and the status check alone decides whether the dialog appears;
                // isForce(true) marks the update as forced.
                UpdateAppUtils.from(MainActivity.this)
                        .checkBy(1001)
                        .serverVersionCode(AppUtils.getAppVersionCode() + 1)
                        .serverVersionName(response.getVersion())
                        .apkPath(response.getUrl())
                        .showNotification(true)
                        .updateInfo(response.getDesc())
                        .downloadBy(1003)
                        .isForce(true)
                        .update();
            }
        });
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        // This screen uses no presenter or view contract, so both factory methods return null.
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_main;
    }
}
