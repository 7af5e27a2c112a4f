/*
 * Shows a paged, searchable list of the user's vehicles, filtered by warehouse, model and vehicle
 * status. The filters live in the fields status, modelId and warehouseId, which every call to
 * viewModel.showCar sends together with the search text and page. The carLiveData observer is the
 * one place that fills the list: it replaces the list for page 1 and appends for later pages.
 * Warehouse and brand are picked in a two-column popup: the left list loads first and its first
 * entry requests the right list, and choosing a right item stores an id and reloads from page 1.
 * The status popup maps four fixed labels to codes 0 to 3.
 */
package com.example.customercloud.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.customercloud.LoadingDialog;
import com.example.customercloud.R;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityCarBinding;
import com.example.customercloud.ui.adapter.BrandLeftAdapter;
import com.example.customercloud.ui.adapter.BrandRightAdapter;
import com.example.customercloud.ui.adapter.CarAdapter;
import com.example.customercloud.ui.adapter.CarStatusAdapter;
import com.example.customercloud.ui.adapter.WareHouseLfetAdapter;
import com.example.customercloud.ui.adapter.WareHouseRightAdapter;
import com.example.customercloud.ui.entity.BrandEntity;
import com.example.customercloud.ui.entity.CarEntity;
import com.example.customercloud.ui.entity.ModelByBradnEntity;
import com.example.customercloud.ui.entity.SelectWareHouseEntity;
import com.example.customercloud.ui.entity.WarehouseListEntity;
import com.example.customercloud.ui.listener.BrandLeftListener;
import com.example.customercloud.ui.listener.BrandRightListener;
import com.example.customercloud.ui.listener.CarStatusListener;
import com.example.customercloud.ui.listener.WareHouseLeftListener;
import com.example.customercloud.ui.listener.WareHouseRightListener;
import com.example.customercloud.ui.viewmodel.CarViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The type arguments bind this screen to its generated view binding and CarViewModel; the binding
 * and viewModel fields used below are inherited from BaseActivity.
 */
public class CarActivity extends BaseActivity<ActivityCarBinding, CarViewModel> {

    /**
     * The same list object is handed to CarAdapter at construction, and the observer only clears
     * and appends to it before notifying the adapter. Swapping in a new list would leave the
     * adapter showing the old one.
     */
    private List<CarEntity.DataDTO.ResultDTO> carList = new ArrayList<>();
    private CarAdapter carAdapter;
    private LoadingDialog loadingDialog;
    /**
     * These four lists are reused by every popup and are cleared before each refill, so a popup
     * always shows only the latest answer.
     */
    private List<WarehouseListEntity.DataDTO> wareHouselist = new ArrayList<>();
    private List<SelectWareHouseEntity.DataDTO> selectWareHouselist = new ArrayList<>();
    private List<BrandEntity.DataDTO> brandlist = new ArrayList<>();
    private List<ModelByBradnEntity.DataDTO> selectBrandlist = new ArrayList<>();
    private List<String> carstatuslist = new ArrayList<>();
    private WareHouseLfetAdapter wareHouseLfetAdapter;
    private WareHouseRightAdapter wareHouseRightAdapter;
    private BrandLeftAdapter brandLeftAdapter;
    private BrandRightAdapter brandRightAdapter;
    private CarStatusAdapter carStatusAdapter;
    private String warehousename;//接收某个仓库名字
    /**
     * Page requested by the latest list request, starting at 1. The observer takes it back by one
     * when a later page fails.
     */
    private int page = 1;
    /**
     * Copied from data.total of the last successful answer and compared with page in onLoadMore.
     */
    private int totalPage = 1;
    /**
     * Holds the brand whose models are in the right column, the first brand on load or the one
     * clicked. It becomes the brand label once a model is chosen.
     */
    String brandnames;//某个品牌名字

    @Override
    protected ActivityCarBinding bindingView() {
        return ActivityCarBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<CarViewModel> VMClass() {
        return CarViewModel.class;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        binding.carHeads.setTitle("我的车辆");
        binding.carHeads.setRetSetVisible(true);
        // The dialog is shown before the first request and closed by the carLiveData observer
        // whether the answer succeeds or fails. Pull-to-refresh and load-more do not show it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        //添加空布局
        View view = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        //设置布局&添加适配器&设置空view
        binding.carRecycler.setLayoutManager(new LinearLayoutManager(this));
        carAdapter = new CarAdapter(R.layout.item_my_car, carList);
        binding.carRecycler.setAdapter(carAdapter);
        carAdapter.setEmptyView(view);
        // status, modelId and warehouseId are declared further down; as fields they already hold
        // their no-filter values (-1, 0, 0) when this first request runs.
        viewModel.showCar(binding.carEt.getText().toString(),status,page,modelId,warehouseId);
        //筛选搜索
        binding.carSearch.setOnClickListener(view1->{
            loadingDialog.show();
            page = 1;
            // Search sends the stored filter fields and restarts at page 1.
            viewModel.showCar(binding.carEt.getText().toString(),status,page,modelId,warehouseId);
        });
        //加载刷新
        binding.carSmarts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the check. For example, with totalPage 3 and page 2,
                // page becomes 3, so 3 >= 3 marks no more data, yet page 3 is still requested.
                page++;
                if (page>=totalPage){
                    binding.carSmarts.finishLoadMoreWithNoMoreData();
                }

                viewModel.showCar(binding.carEt.getText().toString(),status,page,modelId,warehouseId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh keeps every filter and the search text and only restarts paging, so the
                // observer clears the list when the answer arrives.
                page = 1;
                viewModel.showCar(binding.carEt.getText().toString(),status,page,modelId,warehouseId);
            }
        });
        //车辆列表
        viewModel.carLiveData.observe(this,resultDTOS -> {
            // Only a 200 response touches the list; any other code finishes the indicators, takes
            // back the page a load-more advanced, and closes the loading dialog.
            if (resultDTOS.code == 200){
                // Stored on every success so the next load-more compares against the newest value.
                totalPage = resultDTOS.data.total;
                // When page is 1 the list is cleared and the footer's no-more-data state is
                // lifted, so a refresh after the last page can load more again.
                if (page==1){
                    carList.clear();
                    binding.carSmarts.setNoMoreData(false);
                }
                carList.addAll(resultDTOS.data.result);
                carAdapter.notifyDataSetChanged();
                binding.carSmarts.finishRefresh();
                binding.carSmarts.finishLoadMore();
                loadingDialog.dismiss();
            }else {
                // For example, if a load-more moved page from 2 to 3 and failed, page returns to
                // 2, and the next load-more asks for 3 again. A failed page 1 stays at 1.
                if (page>1) page--;
                // Passing false ends the refresh and load-more animations as failed instead of
                // successful.
                binding.carSmarts.finishRefresh(false);
                binding.carSmarts.finishLoadMore(false);
                loadingDialog.dismiss();
            }
        });
        //显示下拉框popWindow(仓库&品牌)
        binding.carStoreL.setOnClickListener(view1 -> {
            showPop(1);
        });
        binding.carBrandL.setOnClickListener(view1 -> {
            showPop(2);
        });
        //显示车况视图
        binding.carStatusL.setOnClickListener(view1 -> {
            showStatusPop();
        });
        //重置
        binding.carHeads.setResetListener(view1 -> {
            // Reset puts the header labels back to their defaults, clears all three filters and
            // reloads page 1 with the current search text.
            binding.carStore.setText("仓库");
            binding.carBrand.setText("品牌");
            binding.carStatus.setText("车辆状态");
            page = 1;
            modelId = 0;
            warehouseId = 0;
            status = -1;
            loadingDialog.show();
            viewModel.showCar(binding.carEt.getText().toString(),status,page,modelId,warehouseId);
        });
    }

    /**
     * 显示下拉框
     * @param i 1 仓库，2 品牌
     */
    public void showPop(int i){
        View view = LayoutInflater.from(this).inflate(R.layout.pop_down_list, null);
        RecyclerView leftRecycler = view.findViewById(R.id.left_recycler);
        RecyclerView rightRecycler = view.findViewById(R.id.right_recycler);
        // The popup takes the height of the refresh layout and is dropped below carPopL, so it
        // covers the list area under the filter bar.
        int height = binding.carSmarts.getHeight();
        PopupWindow popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,height);
        switch (i) {
            case 1:
                //显示仓库下拉框
                // The last popup's observers are removed and new LiveData made for this popup, so
                // only this popup's observers hear the answers.
                viewModel.warehouselistlivedata.removeObservers(this);
                viewModel.selectwarehouselivedata.removeObservers(this);
                viewModel.warehouselistlivedata = new MutableLiveData<>();
                viewModel.selectwarehouselivedata = new MutableLiveData<>();
                // The request goes out before the observer below is attached; LiveData still hands
                // its current value to an observer that becomes active later.
                viewModel.getWareHouseList();
                viewModel.warehouselistlivedata.observe(this,dataDTOS -> {
                    if (dataDTOS.code == 200){
                        wareHouselist.clear();
                        wareHouselist.addAll(dataDTOS.data);
                        //设置左侧列表
                        leftRecycler.setLayoutManager(new LinearLayoutManager(this));
                        // A new adapter is built for each answer, so the click listener is
                        // attached again each time the list arrives.
                        wareHouseLfetAdapter = new WareHouseLfetAdapter(R.layout.item_pop_tv,wareHouselist);
                        leftRecycler.setAdapter(wareHouseLfetAdapter);
                        wareHouseLfetAdapter.notifyDataSetChanged();
                        //进入页面默认获取第一个仓库商下的仓库
                        if (dataDTOS.data.size()>0){
                            // When the list is not empty, the right column fills with the first
                            // entry's warehouses without a tap. An empty answer leaves the right
                            // column blank.
                            viewModel.searchWareHouse(dataDTOS.data.get(0).tenetId);
                            warehousename = dataDTOS.data.get(0).tenetName;
                        }
                        //获取id
                        wareHouseLfetAdapter.setListener(new WareHouseLeftListener() {
                            @Override
                            public void lfetListener(int id,String name) {
                                // Clicking a left entry only requests its warehouses; the right
                                // column is rebuilt when selectwarehouselivedata answers.
                                viewModel.searchWareHouse(id);
                            }
                        });
                    }
                });
                //显示选中仓库的仓库
                viewModel.selectwarehouselivedata.observe(this,dataDTOS -> {
                    if (dataDTOS.code == 200){
                        selectWareHouselist.clear();
                        selectWareHouselist.addAll(dataDTOS.data);
                        rightRecycler.setLayoutManager( new LinearLayoutManager(this));
                        wareHouseRightAdapter = new WareHouseRightAdapter(R.layout.item_pop_tv,selectWareHouselist);
                        rightRecycler.setAdapter(wareHouseRightAdapter);
                        wareHouseRightAdapter.notifyDataSetChanged();
                        wareHouseRightAdapter.setListener(new WareHouseRightListener() {
                            @Override
                            public void rightListener(int id,String name) {
                                // Choosing a warehouse stores its id, restarts at page 1, closes
                                // this popup and puts the warehouse name on the filter label. The
                                // other filters and the search text are kept.
                                warehouseId = id;
                                page = 1;
                                viewModel.showCar(binding.carEt.getText().toString(),status,1,modelId,warehouseId);
                                //搜索列表，关闭popwindow
                                popupWindow.dismiss();

                                binding.carStore.setText(name);
                            }
                        });
                    }
                });
                break;
            case 2:
                //显示品牌下拉框
                // The last popup's observers are removed and new LiveData made for this popup, so
                // only this popup's observers hear the answers.
                viewModel.brandLiveData.removeObservers(this);
                viewModel.modebybrandlivedata.removeObservers(this);
                viewModel.brandLiveData = new MutableLiveData<>();
                viewModel.modebybrandlivedata = new MutableLiveData<>();
                viewModel.getBrandList();
                viewModel.brandLiveData.observe( this,brandEntity -> {
                    if (brandEntity.code == 200){
                        brandlist.clear();
                        brandlist.addAll(brandEntity.data);
                        leftRecycler.setLayoutManager(new LinearLayoutManager(this));
                        brandLeftAdapter = new BrandLeftAdapter(R.layout.item_pop_tv,brandlist);
                        leftRecycler.setAdapter(brandLeftAdapter);
                        brandLeftAdapter.notifyDataSetChanged();
                        //默认获取列表的第一项品牌
                        if (brandEntity.data.size()>0){
                            // When the list is not empty, the first brand's models are loaded at
                            // once and its name is kept for the label.
                            viewModel.getModelByBrand(brandEntity.data.get(0).id);
                            brandnames = brandEntity.data.get(0).name;
                        }
                        //接收某个品牌id显示型号
                        brandLeftAdapter.setListener(new BrandLeftListener() {
                            @Override
                            public void leftListener(int id,String name) {
                                // The name is stored before the request, so a later model pick
                                // labels the filter with this brand.
                                brandnames = name;
                                viewModel.getModelByBrand(id);
                            }
                        });
                    }
                });
                //显示某个品牌下的型号列表
                viewModel.modebybrandlivedata.observe(this,modelByBradnEntity -> {
                    if (modelByBradnEntity.code == 200){
                        selectBrandlist.clear();
                        selectBrandlist.addAll(modelByBradnEntity.data);
                        rightRecycler.setLayoutManager(new LinearLayoutManager(this));
                        brandRightAdapter = new BrandRightAdapter(R.layout.item_pop_tv,selectBrandlist);
                        rightRecycler.setAdapter(brandRightAdapter);
                        brandRightAdapter.notifyDataSetChanged();
                        brandRightAdapter.setListener(new BrandRightListener() {
                            @Override
                            public void rightListener(int id,String type) {
                                // The chosen model's id becomes the filter, but the label shows
                                // brandnames, the brand name, rather than the model's type text.
                                modelId = id;
                                page = 1;
                                viewModel.showCar(binding.carEt.getText().toString(),status,1,modelId,warehouseId);
                                //搜索列表，关闭popwindow
                                popupWindow.dismiss();
                                binding.carBrand.setText(brandnames);
                            }
                        });
                    }
                });
                break;
        }
        // A tap on the popup's root view outside both lists closes it without changing any filter.
        view.setOnClickListener(view1 -> {
            popupWindow.dismiss();
        });
        // Focus lets the popup receive touches and the back key, and with outside touches allowed,
        // a tap outside closes it.
        popupWindow.setFocusable(true);
        rightRecycler.setFocusable(false);
        rightRecycler.setFocusableInTouchMode(false);
        leftRecycler.setFocusableInTouchMode(false);
        leftRecycler.setFocusableInTouchMode(false);
        popupWindow.setOutsideTouchable(true);
        // The popup is anchored under carPopL, the same anchor the status popup uses.
        popupWindow.showAsDropDown(binding.carPopL);
    }

    /**
     * Filter state shared by every request; reset sets all three back to no filter. A status of -1
     * is no filter, since 0 is the code for 已入库.
     */
    int status = -1;//某个车辆状态
    int modelId = 0;//某个型号id
    int warehouseId = 0;//某个仓库id

    /**
     * 显示车辆状态
     */
    private void showStatusPop() {
        View statusview = LayoutInflater.from(this).inflate(R.layout.pop_status, null);
        RecyclerView recyclerView = statusview.findViewById(R.id.status_pop);
        int height = binding.carSmarts.getHeight();
        PopupWindow window = new PopupWindow(statusview,ViewGroup.LayoutParams.MATCH_PARENT,height);
        // The labels are rebuilt each time in a fixed order so the list never repeats. The
        // listener below maps them by text, not by position.
        carstatuslist.clear();
        carstatuslist.add("已入库");
        carstatuslist.add("临时出库");
        carstatuslist.add("出库");
        carstatuslist.add("未入库");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        carStatusAdapter = new CarStatusAdapter(R.layout.item_pop_tv,carstatuslist);
        recyclerView.setAdapter(carStatusAdapter);
        carStatusAdapter.notifyDataSetChanged();
        //接收某个状态id
        carStatusAdapter.setListener(new CarStatusListener() {
            @Override
            public void Listener(String type) {
                binding.carStatus.setText(type);
                // Mapping: 已入库 to 0, 临时出库 to 1, 出库 to 2, 未入库 to 3. Any other text leaves status as
                // it was, though the label still changes.
                switch (type) {
                    case "已入库":
                        status = 0;
                        break;
                    case "临时出库":
                        status = 1;
                        break;
                    case "出库":
                        status = 2;
                        break;
                    case "未入库":
                        status = 3;
                        break;
                }
                //搜索
                page = 1;
                // The page field is reset and the literal 1 is sent, so the observer treats the
                // answer as a fresh first page and replaces the list.
                viewModel.showCar(binding.carEt.getText().toString(),status,1,modelId,warehouseId);
                //销毁弹窗
                window.dismiss();
            }
        });
        // A tap on the popup's root view outside the list closes it and leaves status unchanged.
        statusview.setOnClickListener(view1 -> {
            window.dismiss();

        });
        // Focus plus outside-touch lets a tap outside or the back key close the status popup.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        window.showAsDropDown(binding.carPopL);
    }


}
