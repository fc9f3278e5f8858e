/*
 * Builds the home screen fragment that runs inside HomeActivity. onCreateView binds the views,
 * attaches two adapters that read the mainCategories and trendingProducts lists held here, wires
 * the service tiles and starts both loads. Loading goes through HomeActivity: get sends the
 * request, and showList returns the callback that refills a list, notifies its adapter and swaps
 * the progress bar for the content. The fragment therefore works only while attached to a
 * HomeActivity. Tiles either start an activity or call showInFrame, which shows a fragment in
 * content_frame2 over the lists until the back stack empties.
 */
package com.mivanix;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.BaseURlClass.BaseURLsetGet;

import org.json.JSONObject;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;

import static android.content.Context.MODE_PRIVATE;

/**
 * The home screen inside HomeActivity: the service tiles, the main categories and the trending
 * products. A tile's screen either starts as an activity or replaces content_frame2 here.
 */
public class Home extends Fragment {

    @BindView(R.id.gettrendingproducts)
    RecyclerView gettrendingproducts;
    @BindView(R.id.gettrandindProgress)
    ProgressBar gettrandindProgress;
    @BindView(R.id.getmainProgress)
    ProgressBar getmainProgress;
    @BindView(R.id.gettrandindProgresshide)
    NestedScrollView gettrandindProgresshide;
    @BindView(R.id.getmainProgressshoe)
    HorizontalScrollView getmainProgressshoe;
    @BindView(R.id.GetMainCat)
    RecyclerView GetMainCat;
    @BindView(R.id.getSwipedate)
    SwipeRefreshLayout getSwipedate;
    @BindView(R.id.scroll_view)
    ScrollView scroll;
    @BindView(R.id.content_frame2)
    FrameLayout frame;
    @BindView(R.id.bus)
    LinearLayout busbook;
    @BindView(R.id.hotel)
    LinearLayout hotel;
    @BindView(R.id.mobileRecharge)
    LinearLayout mobileRecharge;
    @BindView(R.id.dth)
    LinearLayout dthRecharge;
    @BindView(R.id.ele)
    LinearLayout electricityBill;
    @BindView(R.id.utility)
    LinearLayout utility;

    /**
     * showList clears and refills these lists in place and the adapters read the same objects, so
     * neither list may be replaced by a new one.
     */
    ArrayList<JSONObject> mainCategories = new ArrayList<>();
    ArrayList<JSONObject> trendingProducts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);

        GetMainCat.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        GetMainCat.setAdapter(new MainCategoryAdapter());
        // Two columns; nested scrolling is off so the grid moves with the outer scroll view
        // instead of scrolling on its own.
        gettrendingproducts.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        gettrendingproducts.setNestedScrollingEnabled(false);
        gettrendingproducts.setAdapter(new TrendingAdapter());
        // A pull reloads both lists; each showList callback calls setRefreshing(false), so the
        // spinner stops when the first of the two answers arrives.
        getSwipedate.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCategories();
                loadTrending();
            }
        });

        mobileRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both recharge tiles open the same screen; this static value tells it which kind
                // to show, Mobile here and DTH below.
                BaseURLsetGet.selecturlChange = "Mobile";
                startActivity(new Intent(getActivity(), MobileRechargeFrag.class));
            }
        });
        dthRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseURLsetGet.selecturlChange = "DTH";
                startActivity(new Intent(getActivity(), MobileRechargeFrag.class));
            }
        });
        electricityBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ElectricityBillFrag.class));
            }
        });
        utility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInFrame(new UtilityFrag());
            }
        });
        hotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInFrame(new HotelFragment());
            }
        });

        busbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BusActivity.class));
            }
        });

        // First load; showList makes each progress bar visible at once, and it stays until that
        // list's answer arrives.
        loadCategories();
        loadTrending();
        return view;
    }

    /** Puts a tile's fragment in place of the home screen's lists. */
    void showInFrame(Fragment fragment) {
        // Hiding the lists' scroll view leaves the screen to content_frame2 and the tile's
        // fragment.
        scroll.setVisibility(View.GONE);
        frame.setVisibility(View.VISIBLE);
        // addToBackStack(null) makes Back pop this transaction instead of leaving the activity.
        getFragmentManager().beginTransaction().replace(R.id.content_frame2, fragment).addToBackStack(null).commit();
        // Back from the tile's screen shows the lists again.
        getFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // The listener is added on each call and removes itself once the stack is empty;
                // getFragmentManager returns null when the fragment is detached, hence the check.
                if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() == 0) {
                    scroll.setVisibility(View.VISIBLE);
                    frame.setVisibility(View.GONE);
                    getFragmentManager().removeOnBackStackChangedListener(this);
                }
            }
        });
    }

    /** The main categories; the raw answer is cached under MCatNameget, where CategoryShop reads it. */
    void loadCategories() {
        // showList is called before the request so that the progress bar shows at once; the filler
        // it returns runs only after the answer is cached.
        final HomeActivity.Answer show = ((HomeActivity) getActivity()).showList(mainCategories, GetMainCat, getmainProgress, getmainProgressshoe, getSwipedate);
        ((HomeActivity) getActivity()).get(Request.Method.GET, BaseURLsetGet.GETMAINCATE, null, new HomeActivity.Answer() {
            @Override
            public void onAnswer(String response) throws Exception {
                // commit writes synchronously, so the cached answer is stored before the list is
                // filled.
                getActivity().getSharedPreferences("GetLoginSaveData", MODE_PRIVATE).edit()
                        .putString("MCatNameget", response).commit();
                // An exception thrown here reaches HomeActivity.get, whose failure path resets the
                // drawer's views, not this fragment's.
                show.onAnswer(response);
            }
        });
    }

    /**
     * Same flow as loadCategories without the cache step: the showList callback is passed straight
     * to get.
     */
    void loadTrending() {
        ((HomeActivity) getActivity()).get(Request.Method.GET, BaseURLsetGet.gettrendingproducts, null,
                ((HomeActivity) getActivity()).showList(trendingProducts, gettrendingproducts, gettrandindProgress, gettrandindProgresshide, getSwipedate));
    }

    class MainCategoryHolder extends RecyclerView.ViewHolder {
        TextView mencateName;
        SimpleDraweeView mencateimage;
        LinearLayout getMainCateClick;

        MainCategoryHolder(View itemView) {
            super(itemView);
            getMainCateClick = (LinearLayout) itemView.findViewById(R.id.getMainCateClick);
            mencateName = (TextView) itemView.findViewById(R.id.mencateName);
            mencateimage = (SimpleDraweeView) itemView.findViewById(R.id.mencateimage);
        }
    }

    /**
     * Reads mainCategories directly; showList notifies this adapter after each refill.
     */
    class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryHolder> {
        @Override
        public MainCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MainCategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.customemaincate, parent, false));
        }

        @Override
        public void onBindViewHolder(MainCategoryHolder holder, final int position) {
            JSONObject category = mainCategories.get(position);
            holder.mencateName.setText(category.optString("MCatName"));
            // Only spaces are escaped before parsing; every other character of the URL is passed
            // on unchanged.
            holder.mencateimage.setImageURI(Uri.parse(category.optString("url").replace(" ", "%20")));
            // position is captured at bind time but the list is read again at click time, so the
            // click opens whatever object sits at that index then.
            holder.getMainCateClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HomeActivity) getActivity()).openCategory(mainCategories.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mainCategories.size();
        }
    }

    class TrendingHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView grid_image;
        TextView sellPrice, product_name, ProductMRP, get_percent;
        LinearLayout getClickRecy;

        TrendingHolder(View itemView) {
            super(itemView);
            grid_image = (SimpleDraweeView) itemView.findViewById(R.id.grid_image);
            ProductMRP = (TextView) itemView.findViewById(R.id.ProductMRP);
            sellPrice = (TextView) itemView.findViewById(R.id.sellPrice);
            product_name = (TextView) itemView.findViewById(R.id.product_name);
            get_percent = (TextView) itemView.findViewById(R.id.get_percent);
            getClickRecy = (LinearLayout) itemView.findViewById(R.id.getClickRecy);
        }
    }

    /** Trending products, in the rows CategoryShop uses for recently viewed ones. */
    class TrendingAdapter extends RecyclerView.Adapter<TrendingHolder> {
        @Override
        public TrendingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TrendingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.customerecent, parent, false));
        }

        @Override
        public void onBindViewHolder(TrendingHolder holder, final int position) {
            JSONObject product = trendingProducts.get(position);
            // optString turns a missing key into empty text, for example "MRP." with no number,
            // instead of throwing.
            holder.ProductMRP.setText("MRP." + product.optString("MRP"));
            holder.get_percent.setText(product.optString("percentage") + "% OFF");
            holder.sellPrice.setText(" \u20B9 " + product.optString("SellingPrice"));
            holder.product_name.setText(product.optString("ProductName"));
            holder.grid_image.setImageURI(Uri.parse(product.optString("ProductImg").replace(" ", "%20")));
            // Hands the product to HomeActivity, which copies its ids into BaseURLsetGet and
            // MyPrefs before opening the details screen.
            holder.getClickRecy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HomeActivity) getActivity()).openProduct(trendingProducts.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            return trendingProducts.size();
        }
    }
}
