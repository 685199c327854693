/*
 * Lets the user pick which menu entries appear in a favorites header and run any entry's action.
 * onCreate builds the views, click handlers and adapters in that order; the favorites are shown by
 * a header wrapper around the adapter for the remaining entries. In edit mode, tapping a lower
 * entry moves it into favorites if a slot is free and deleting a favorite moves it back, each move
 * updating MenuHelper's stored lists first and both adapters after. Outside edit mode a tap
 * dispatches on the entry's app code to a screen or web page, and on destroy a broadcast asks the
 * main list to refresh if anything changed.
 */
package com.sollenia.dsclient.view.function;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.Constants;
import com.sollenia.dsclient.helper.NavigatorKt;
import com.sollenia.dsclient.helper.utils.MemCache;
import com.sollenia.dsclient.helper.utils.PrefsUtils;
import com.sollenia.dsclient.helper.utils.StatusBarUtil;
import com.sollenia.dsclient.helper.utils.Utils;
import com.sollenia.dsclient.view.BrowerActivity;
import com.sollenia.dsclient.view.function.adapter.MenuHeaderRecyclerGridAdapter;
import com.sollenia.dsclient.view.function.adapter.MenuRecyclerListAdapter;
import com.sollenia.dsclient.view.function.adapter.MenuRecyclerListHeaderWrapper;
import com.sollenia.dsclient.view.function.entity.EditItem;
import com.sollenia.dsclient.view.function.entity.MenuItem;
import com.sollenia.dsclient.view.function.recyclerview.OnRecyclerItemClickListener;
import com.sollenia.dsclient.view.home.OpenDoorActivity;
import com.sollenia.dsclient.view.house.HouseKeeperTeamNew3ListActivity;
import com.sollenia.dsclient.view.house.PropertyPaymentActivity;
import com.sollenia.dsclient.view.house.SubmitRepairActivity;
import com.sollenia.dsclient.view.house.TransitedListActivity;
import com.sollenia.dsclient.view.invitation.InvitationListActivity;
import com.sollenia.dsclient.view.mine.AddNewHouseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class FunctionManagerActivity extends AppCompatActivity implements MenuHeaderRecyclerGridAdapter.OnDeleteClickListener {
    private ImageView back;
    private TextView tvTitle;
    private TextView tvFinish;
    private Context mContext;

    private void initView() {
        // Dark status-bar content over a white bar; mRecyclerView is found here, so initView must
        // run before initEvents, which attaches the adapter to it.
        StatusBarUtil.darkMode(getWindow(), Color.parseColor("#FFFFFF"), 0.0F);
        tvFinish = findViewById(R.id.tv_finish);
        mRecyclerView = findViewById(R.id.edit);
        back = findViewById(R.id.back);
        tvTitle = findViewById(R.id.title);
        tvTitle.setText("功能管理");
    }

    private void initClick() {
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode is kept in one flag and pushed to both adapters so header and list
                // show or hide their edit icons together; title and button text follow the same
                // flag.
                showEdition = !showEdition;
                mListHeaderWrapper.notifyShowEditIcon(showEdition);
                mListAdapter.notifyShowEditIcon(showEdition);
                tvTitle.setText(showEdition ? "管理我的功能" : "功能管理");
                tvFinish.setText(showEdition ? "完成" : "编辑");
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Base number of favorite slots; the list click handler allows one more when the favorites
     * contain an entry of view type 1.
     */
    static final int MAX_SLOTS = 7;

    private RecyclerView mRecyclerView;
    /**
     * Set by every move between favorites and the list; onDestroy reads it together with the
     * wrapper's drag flag.
     */
    private boolean hasChangedListData;
    private boolean showEdition = false;

    @Override
    protected void onDestroy() {
        // 释放拖拽
        mListHeaderWrapper.releaseDragManager();
        // 有排序改变
        if (mListHeaderWrapper.isHasDragChanged() || hasChangedListData) {
            // The broadcast goes out only after a drag reorder or an add or remove; the drag
            // manager is released first, and both steps run before super.onDestroy.
            sendBroadcast(new Intent("refreshMainListData"));
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_manager_layout);
        mContext = this;
        initView();
        initClick();
        // Runs last because it needs mRecyclerView from initView; the handlers from initClick
        // touch the adapters only when clicked, so they can be installed before the adapters
        // exist.
        initEvents();
    }

    private List<MenuItem> mFavList;
    private List<MenuItem> mColdList;
    private List<EditItem> mEditList;
    private MenuRecyclerListAdapter mListAdapter;
    private MenuRecyclerListHeaderWrapper mListHeaderWrapper;

    private void initEvents() {
        // setup adapter
        mFavList = MenuHelper.getPreferFavoriteList();
        // mFavList is kept in a field because the slot check in ListChildItemClickListener counts
        // its entries.
        mColdList = MenuHelper.getPreferColdWeaponList();

        mEditList = new ArrayList<>();
        // add all data
        mEditList.add(new EditItem("allData", getString(R.string.cold_weapon), mColdList, 1));
        // ListAdapter 作为 mainAdapter 必须传 List<EditItem> 数据
        // EditItem 的 List<MenuItem> 属性作为 ListAdapter 展示数据的会被使用
        mListAdapter = new MenuRecyclerListAdapter(mEditList);
        // Clicks on lower-list entries go to ListChildItemClickListener, which either runs the
        // entry or moves it into favorites depending on edit mode.
        mListAdapter.setChildItemClickListener(new ListChildItemClickListener());

        // mListAdapter 被包装在 mListHeaderWrapper 作为list的 mainAdapter
        mListHeaderWrapper = new MenuRecyclerListHeaderWrapper(mListAdapter);
        // 设置最大槽位
        mListHeaderWrapper.setMaxSlots(MAX_SLOTS);
        // 绑定children被点击事件
        mListHeaderWrapper.setOnChildItemClickListener(new HeaderChildItemClickListener());
        // mListHeaderWrapper 的删除监听
        mListHeaderWrapper.setOnDeleteClickListener(this);
        // 添加header
        mListHeaderWrapper.addHeader(new EditItem("favorite", getString(R.string.favorite), mFavList));
        // The RecyclerView gets the wrapper, not mListAdapter, so the favorite header is drawn
        // above the group list in one vertical list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mListHeaderWrapper);
    }

    @Override
    public void onDeleteClick(View v, MenuItem data, int indexAtWhole, boolean isDelete) {
        // The header reports plain taps through this callback too, with isDelete false, and those
        // run the entry's action like a normal click.
        if (!isDelete) {
            doMenuItemClick(data);
            return;
        }
        // Fav delete -> add to cold weapon
        MenuHelper.deletePreferFavoriteItem(data);
        // Stored data is updated before the adapters: the entry leaves the favorites and returns
        // to its own group, then notifyFavDataRemoved mirrors this in both adapters.
        MenuHelper.addItem(data.getGroup(), data);
        notifyFavDataRemoved(data);
    }

    private String billList = "";

    private void doMenuItemClick(MenuItem data) {
        // Dispatches on the app code. Most cases show the visitor dialog instead of navigating
        // when the stored current type is VISIT; hotline, gjtd, bmfw and smfw skip that check.
        // ltjf, bmfw, park_pay and the default branch return without action when the entry's URL
        // is null or empty; baoxian only checks for null.
        switch (data.getAppCode()) {
            case "hotline"://热线电话
                // A hotline that is null or empty shows the entry's own blank message instead of
                // dialling.
                if (data.getHotline() != null && !data.getHotline().equals("")) {
                    Utils.INSTANCE.call(mContext, data.getHotline());
                } else {
                    Toast.makeText(mContext, data.getHotlineBlankMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case "yjkm"://一键开门
                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    showVisitDialog();
                    return;
                }
                MobclickAgent.onEvent(mContext, "phone_entrance_guard");
                startActivity(new Intent(mContext, OpenDoorActivity.class));
                break;
            case "wyjf"://物业缴费
                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    showVisitDialog();
                    return;
                }
                startActivity(new Intent(mContext, PropertyPaymentActivity.class)

                        .putExtra("billList", Utils.INSTANCE.getH5QueryParam(billList))
                        .putExtra("jump_Type", "3")//由哪个页面跳转过去的
                );
                break;
            case "bsbx"://报事报修
                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    showVisitDialog();
                    return;
                }
                NavigatorKt.navigateToActivity(mContext, SubmitRepairActivity.class, "BX");

                break;

            case "ts"://投诉建议
                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    showVisitDialog();
                    return;
                }
                NavigatorKt.navigateToActivity(mContext, SubmitRepairActivity.class, "TS");

                break;
            case "by":

                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    showVisitDialog();
                    return;
                }
                NavigatorKt.navigateToActivity(mContext, SubmitRepairActivity.class, "BY");

                break;
            case "gjtd"://管家
                startActivity(new Intent(mContext, HouseKeeperTeamNew3ListActivity.class));

                break;
            case "fkyq"://访客邀请


                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    showVisitDialog();
                    return;

                }
                // The test-project flag picks between the native invitation list and the web
                // invitation page.
                if (MemCache.INSTANCE.isTestProject()) {
                    startActivity(new Intent(mContext, InvitationListActivity.class));

                } else {

                    NavigatorKt.navigateToWebActivity(mContext, BrowerActivity.class, "", Utils.INSTANCE.getH5QueryParam(Constants.INSTANCE.getWEB_HOST() + "owner/invitationList.html"));

                }

                break;

            case "ltjf":



                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    showVisitDialog();
                    return;
                }
                if (TextUtils.isEmpty(data.getUrl())) return;


                NavigatorKt.navigateToWebActivityWithListener(mContext, BrowerActivity.class, "", Utils.INSTANCE.getH5QueryParam(data.getUrl()), "2", "2");

                break;

            case "bmfw"://便民服务


                if (TextUtils.isEmpty(data.getUrl())) return;

                NavigatorKt.navigateToWebActivity(mContext, BrowerActivity.class, "", data.getUrl());

                break;

            case "smfw":


                // Only this case and yjkm record an analytics event before navigating.
                MobclickAgent.onEvent(mContext, "smfw");

                NavigatorKt.navigateToWebActivity(mContext, BrowerActivity.class, "", Utils.INSTANCE.getH5QueryParam(Constants.INSTANCE.getWEB_HOST() + "owner/addInvite.html"));


                break;


            case "park_pay"://停车缴费


                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    showVisitDialog();
                    return;

                }

                if (TextUtils.isEmpty(data.getUrl())) return;


                NavigatorKt.navigateToWebActivityWithListener(mContext, BrowerActivity.class, "", Utils.INSTANCE.getH5QueryParam(data.getUrl()), "2", "我的账单", "1");

                break;

            case "wpfx"://物品放行
                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    showVisitDialog();
                    return;
                }
                startActivity(new Intent(mContext, TransitedListActivity.class));
                break;

            case "baoxian"://保险

                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    showVisitDialog();
                    return;


                }
                if (data.getUrl() != null) {//H5
                    NavigatorKt.navigateToWebActivityWithListener(mContext, BrowerActivity.class, "", Utils.INSTANCE.getH5QueryParam(data.getUrl()), "4", "", "0");
                }


                break;
            // Any code not matched above, including the listed CRM and notice codes, opens its URL
            // in the browser activity after the visitor check.
            case "crm_bsbx"://CRM报事报修
            case "crm_ts"://CRM投诉建议
            case "crm_zx":
            case "xqhd":
            case "tzgg":
            case "pzpf":
            default:
                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    showVisitDialog();
                    return;
                }
                if (TextUtils.isEmpty(data.getUrl())) return;

                NavigatorKt.navigateToWebActivity(mContext, BrowerActivity.class, "", data.getUrl());
                break;
        }
    }

    private void showVisitDialog() {
        // Built without auto-dismiss or outside-touch cancel, so the dialog closes only through
        // the two buttons or the key listener, which dismisses on any key event and consumes it.
        try {
            //创建MaterialDialog
            MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                    .customView(R.layout.custome_dialog_visit_item, false)
                    .autoDismiss(false)
                    .canceledOnTouchOutside(false)
                    .keyListener((dialogInterface, i, keyEvent) -> {
                        dialogInterface.dismiss();
                        return true;
                    })
                    .show();

            View customView = materialDialog.getCustomView();//获取布局
            RoundTextView addHouse = customView.findViewById(R.id.rtv_add_house);
            TextView visit = customView.findViewById(R.id.tv_visit);
            //下面是对布局里面的控件添加点击事件

            addHouse.setOnClickListener(v -> {
                // Opens the add-house screen with the extra "1" and then closes the dialog; the
                // other button only closes it.
                NavigatorKt.navigateToActivity(mContext, AddNewHouseActivity.class, "1");    //添加新房屋
                materialDialog.dismiss();
            });

            visit.setOnClickListener(v -> materialDialog.dismiss());
        } catch (Exception e) {
            // Any failure while building or wiring the dialog is printed and swallowed, so the
            // caller returns normally.
            e.printStackTrace();
        }
    }

    private void notifyFavDataAdded(MenuItem item) {
        // Moves the entry in the views only: the header gains it and its group in the list loses
        // it; the caller has already updated MenuHelper. The flag makes onDestroy send the refresh
        // broadcast.
        mListHeaderWrapper.notifyChildDataAdded(item);
        mListAdapter.notifyChildDataRemoved(item.getGroup(), item);
        hasChangedListData = true;
    }

    private void notifyFavDataRemoved(MenuItem item) {
        // Mirror of notifyFavDataAdded: the header drops the entry and its group regains it.
        mListHeaderWrapper.notifyChildDataRemoved(item);
        mListAdapter.notifyChildDataAdded(item.getGroup(), item);
        hasChangedListData = true;
    }

    private class HeaderChildItemClickListener implements OnRecyclerItemClickListener<MenuItem> {

        @Override
        public void onItemClick(View v, MenuItem data, int indexAtGroup, int indexAtWhole) {
            MenuItem item = data;
            // 编辑开关条目
            if (item.getItemId() == -999L && item.getViewType() == 1) {
                showEdition = !showEdition;
                mListHeaderWrapper.notifyShowEditIcon(showEdition);
                mListAdapter.notifyShowEditIcon(showEdition);
                tvTitle.setText(showEdition ? "管理我的功能" : "功能管理");
                tvFinish.setText(showEdition ? "完成" : "编辑");
                tvFinish.setVisibility(showEdition ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * 分类的点击会增加喜好列表的方法
     * <p>
     * 这里限定最多就7个
     */
    private class ListChildItemClickListener implements OnRecyclerItemClickListener<MenuItem> {

        @Override
        public void onItemClick(View v, MenuItem data, int indexAtGroup, int indexAtWhole) {
            // update ui and data
            if (!mListAdapter.isShowEdition()) {
                doMenuItemClick(data);
                return;
            }

            int maxSlots;

            // 喜好列表中含有GENERAL类型的对象时，可放入数量多1个
            boolean hasGeneral = false;
            // A favorite of view type 1 raises the limit by one. Example: with 7 favorites, one of
            // them type 1, maxSlots is 8 and the tap is accepted; with 7 and none of type 1,
            // maxSlots is 7 and the toast is shown.
            for (int i = 0, size = mFavList.size(); i < size; i++) {
                MenuItem multiApp = mFavList.get(i);
                if (multiApp.getViewType() == 1) {
                    hasGeneral = true;
                    break;
                }
            }

            maxSlots = hasGeneral ? MAX_SLOTS + 1 : MAX_SLOTS;

            // 如果喜好的对象个数达到上限，就吐司一下
            if (mFavList.size() >= maxSlots) {
                Toast.makeText(FunctionManagerActivity.this, "最多只可添加" + MAX_SLOTS + "个条目", Toast.LENGTH_SHORT).show();
            } else {
                // update data at model
                MenuHelper.addPreferFavoriteItem(data);
                MenuHelper.deleteItem(data.getGroup(), data);
                // update ui at view
                notifyFavDataAdded(data);
            }
        }
    }
}
