/*
 * Binds a shop's detail list, which mixes a shop header row (ShopBean) and goods rows
 * (ShopGoodsBean), each with its own layout. The list passed to the constructor is also kept as a
 * field. setSpanSize reads items from that field by position to decide how many grid columns each
 * row takes. The span rule only takes effect once setSpanSize has been called.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.weight.RoundImageView;
import com.sollenia.dsclient.view.home.viewmodel.ShopBean;
import com.sollenia.dsclient.view.home.viewmodel.ShopGoodsBean;
import com.sollenia.dsclient.view.util.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * @ClassName GuanjIaShopContentAdapter
 * description 我的管家视图的商家详情里的商品adapter
 */
public class GuanjIaShopContentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * This is the same list object the adapter was built with, so the span lookup reads the items
     * the adapter is showing.
     */
    private List<MultiItemEntity> list;

    public GuanjIaShopContentAdapter(List<MultiItemEntity> data) {
        super(data);
        this.list = data;
        addItemType(TYPE_HEAD, R.layout.item_shop_title);
        addItemType(SHOP_TYPE_GOODS, R.layout.item_shop_goods);
    }

    /**
     * These values select the layouts registered in the constructor. An item's view type must be
     * one of them for convert to bind it.
     */
    public static final int TYPE_HEAD = 0;          // 标题部分
    public static final int SHOP_TYPE_GOODS = 1;      // 商品部分

    public static final int SHOP_TYPE_GOODS_SPAN = 1; // 商品部分
    /**
     * A shop header row takes 3 columns.
     */
    public static final int SHOP_TYPE_SHOP_SPAN = 3; // 商家部分

    public void setSpanSize() {
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Any item that is neither bean type defaults to 1 column. For example, a ShopBean
                // gives 3, and a ShopGoodsBean gives whatever its getSpan returns.
                int s = 1;
                if(list.get(position) instanceof ShopBean){
                    s = SHOP_TYPE_SHOP_SPAN;
                }else if(list.get(position) instanceof ShopGoodsBean){
                    s = ((ShopGoodsBean) list.get(position)).getSpan();
                }
                Log.i(TAG, "getSpanSize: s==" + s);
                return s;
            }
        });
    }


    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_HEAD:
                // Rows of the header type are assumed to be ShopBean, and the cast fails
                // otherwise.
                ShopBean bean = (ShopBean) item;
                if (bean != null) {
                    holder.setText(R.id.shop_name, bean.getShopName());
                    CircleImageView img = holder.getView(R.id.shop_img);
                    // Only the first file in the shop's file list is loaded, as a circular avatar.
                    // With an empty or null list the image view is left as it is.
                    if (bean.getShopFileList() != null && bean.getShopFileList().size()>0){
                        GlideUtils.loadImageCirc(mContext,bean.getShopFileList().get(0).getFileUrl(),img);
                    }

                }
                break;
            case SHOP_TYPE_GOODS:
                showGoods(holder, item);
                break;

        }
    }

    // 商品条目
    private void showGoods(BaseViewHolder holder, MultiItemEntity item) {
        // Goods rows are assumed to be ShopGoodsBean, and they show the title, the minimum price
        // and the picture.
        ShopGoodsBean bean = (ShopGoodsBean) item;
        if (bean != null) {
            holder.setText(R.id.goods_name, bean.getSpuTitle());
            holder.setText(R.id.goods_price, bean.getSkuMinPrice());
            RoundImageView img = holder.getView(R.id.goods_img);
            GlideUtils.loadImageDef(mContext, bean.getSpuPicUrl(), img, 10*2);
        }
    }


}
