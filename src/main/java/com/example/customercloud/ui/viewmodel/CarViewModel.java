/*
 * Fetches car, warehouse, brand and picture data for the car screens and publishes each reply
 * through a public LiveData field that screens observe. Every public method builds an ApiService
 * proxy from the shared RetrofitClient, applies the RxScheduler.observableIO2Main transformer and
 * subscribes. The subscriber's only job is to postValue the result into the field paired with that
 * method. Calls are independent and may be made in any order, and a repeated call replaces the
 * field's value when its reply lands. Most methods use a plain RxJava Observer and post the raw
 * response, while showCarDetail and OpenBoxImages use the project's BaseObserver and post the
 * BaseObjectBean wrapper it hands to onSuccess.
 */
package com.example.customercloud.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.customercloud.ApiService;
import com.example.customercloud.base.BaseObjectBean;
import com.example.customercloud.net.BaseObserver;
import com.example.customercloud.net.RetrofitClient;
import com.example.customercloud.net.RxScheduler;
import com.example.customercloud.ui.entity.BrandEntity;
import com.example.customercloud.ui.entity.CarDetailEntity;
import com.example.customercloud.ui.entity.CarEntity;
import com.example.customercloud.ui.entity.CarHurtPictureEntity;
import com.example.customercloud.ui.entity.CarOpenBoxEntity;
import com.example.customercloud.ui.entity.CarPictureMoreEntity;
import com.example.customercloud.ui.entity.ModelByBradnEntity;
import com.example.customercloud.ui.entity.SelectWareHouseEntity;
import com.example.customercloud.ui.entity.WarehouseListEntity;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends androidx ViewModel, so an instance obtained through ViewModelProvider survives
 * configuration changes and keeps its LiveData values for re-attached observers.
 */
public class CarViewModel extends ViewModel {

    /**
     * Holds the latest car search page from showCar. A new search replaces it rather than adding
     * to it.
     */
    public MutableLiveData<CarEntity> carLiveData = new MutableLiveData<>();
    /**
     * Filled by showCarDetail with the whole BaseObjectBean wrapper, not just the detail entity,
     * so observers unwrap it themselves.
     */
    public MutableLiveData<BaseObjectBean<CarDetailEntity>> carDetailLiveData = new MutableLiveData<>();
    /**
     * Set by OpenBoxImages with the BaseObjectBean wrapper around the open-box entity.
     */
    public MutableLiveData<BaseObjectBean<CarOpenBoxEntity>> carImagesLiveData = new MutableLiveData<>();
    /**
     * Within this class, each field from here to the end of the list has one writer: brands come
     * from getBrandList, hurt photos from getHurtPhoto, more pictures from getMoreCarPiture,
     * warehouses from getWareHouseList, the warehouse search from searchWareHouse, and models from
     * getModelByBrand.
     */
    public MutableLiveData<BrandEntity> brandLiveData = new MutableLiveData<>();
    public MutableLiveData<CarHurtPictureEntity> carHurtphotpLiveData = new MutableLiveData<>();
    public MutableLiveData<CarPictureMoreEntity> carMordeLiveData = new MutableLiveData<>();
    public MutableLiveData<WarehouseListEntity> warehouselistlivedata = new MutableLiveData<>();
    public MutableLiveData<SelectWareHouseEntity> selectwarehouselivedata = new MutableLiveData<>();
    public MutableLiveData<ModelByBradnEntity> modebybrandlivedata = new MutableLiveData<>();

    /**
     * Requests the full warehouse list with no arguments and posts it to warehouselistlivedata.
     * The empty onError leaves that field's previous value in place.
     */
    public void getWareHouseList() {
        RetrofitClient.getInstance().create(ApiService.class).getWareHouseList()
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<WarehouseListEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull WarehouseListEntity warehouseListEntity) {
                        // postValue may be called from any thread. If several values are posted
                        // before the main thread runs, observers receive only the last one.
                        warehouselistlivedata.postValue(warehouseListEntity);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up warehouses for the given int id and posts the reply to selectwarehouselivedata. The
     * id is sent unchanged, including 0 or negative values.
     */
    public void searchWareHouse(int id) {
        RetrofitClient.getInstance().create(ApiService.class).selectWareHouseList(id)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<SelectWareHouseEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SelectWareHouseEntity entity) {
                        selectwarehouselivedata.postValue(entity);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Fetches models for one brand id and posts the reply to modebybrandlivedata. Unlike the
     * modelId filter in showCar, an id of 0 is still sent here.
     */
    public void getModelByBrand(int id) {
        RetrofitClient.getInstance().create(ApiService.class).getModelByBrandList(id)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<ModelByBradnEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ModelByBradnEntity entity) {
                        modebybrandlivedata.postValue(entity);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
        更多车辆图片
     */
    public void getMoreCarPiture(String carId, String taskLogId) {
        // Both carId and taskLogId are forwarded as given, and the reply lands in
        // carMordeLiveData.
        RetrofitClient.getInstance().create(ApiService.class).getMorePicture(carId, taskLogId)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<CarPictureMoreEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CarPictureMoreEntity entity) {
                        carMordeLiveData.postValue(entity);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // This is the only error path in this class that logs. The message is
                        // written under tag TAG and nothing is posted, so observers of
                        // carMordeLiveData are not told of the failure.
                        Log.e("TAG", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
        获取车损图片
     */
    public void getHurtPhoto(String carId) {
        // carId is sent unchanged. On failure carHurtphotpLiveData keeps its previous value.
        RetrofitClient.getInstance().create(ApiService.class).getHurtPicture(carId)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<CarHurtPictureEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CarHurtPictureEntity carHurtPictureEntity) {
                        carHurtphotpLiveData.postValue(carHurtPictureEntity);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
        查车
     */
    public void showCar(String carNum, int carStatus, int page, int modelId, int warehouseid) {
        // All query values are strings, so every int is turned into its decimal text with + "".
        // For example, page 2 is sent as "2" under the key current.
        HashMap<String, String> queryMap = new HashMap<>();
        // carNum is added whatever its value, including an empty string, so it is never left out
        // of the query.
        queryMap.put("carNum", carNum);
        // carStatus is sent unless it is negative (no status filter), since 0 is a status code.
        if (carStatus >= 0) {
            queryMap.put("carStatus", carStatus + "");
        }
        queryMap.put("current", page + "");
        // Example: carStatus 1, modelId 0 and warehouseid 5 give four entries: carNum, carStatus, the
        // one built from page, and warehouseId=5. There is no modelId entry.
        if (modelId != 0) {
            queryMap.put("modelId", modelId + "");
        }
        // As with modelId, a value of 0 drops the warehouse filter entirely. Any other value,
        // negative included, is sent.
        if (warehouseid != 0) {
            queryMap.put("warehouseId", warehouseid + "");
        }
        // The whole map goes to searchCar in a single call, and the resulting CarEntity page is
        // posted to carLiveData.
        RetrofitClient.getInstance().create(ApiService.class).searchCar(queryMap)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<CarEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CarEntity carEntity) {
                        carLiveData.postValue(carEntity);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
        车辆详情
     */
    public void showCarDetail(int id) {
        // Fetches the detail for one int car id through BaseObserver, which hands onSuccess the
        // BaseObjectBean wrapper. That wrapper is posted as it is.
        RetrofitClient.getInstance().create(ApiService.class).getCarDetail(id)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new BaseObserver<CarDetailEntity>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<CarDetailEntity> t) {
                        carDetailLiveData.postValue(t);
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                });
    }

    /**
     * Works the same way as showCarDetail, posting the wrapped open-box entity for the given int
     * id to carImagesLiveData. Failure messages are likewise dropped.
     */
    public void OpenBoxImages(int id) {
        RetrofitClient.getInstance().create(ApiService.class).getOpenBoxImages(id)
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new BaseObserver<CarOpenBoxEntity>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<CarOpenBoxEntity> t) {
                        carImagesLiveData.postValue(t);
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                });

    }


    /*
       获取品牌列表
    */
    public void getBrandList() {
        // Loads the brand list with no parameters and posts it to brandLiveData. Errors are not
        // posted.
        RetrofitClient.getInstance().create(ApiService.class).getBrands()
                .compose(RxScheduler.observableIO2Main())
                .subscribe(new Observer<BrandEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BrandEntity brandEntity) {
                        brandLiveData.postValue(brandEntity);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
