/*
 * Shows one car's details, taken by the "carId" intent extra, in text fields and two three-column
 * image grids. initData fires three ViewModel requests: detail, unboxing images and damage photos,
 * each answered through its own LiveData observer. The image observers rebuild their grid on each
 * response, and a tap opens the Mango viewer over that grid's pictures at the tapped index. The
 * damage observer also fills the shared `list` behind the text adapter, refreshes it and alone
 * dismisses the loading dialog. Tapping a text row opens InLibraryActivity with the car id and the
 * row's tasklogid.
 */
package com.example.customercloud.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.customercloud.LoadingDialog;
import com.example.customercloud.R;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityCarDetailBinding;
import com.example.customercloud.ui.adapter.CarDetailsTvAdapter;
import com.example.customercloud.ui.adapter.HurtImgaeAdapter;
import com.example.customercloud.ui.adapter.OpenBoxPhotoAdapter;
import com.example.customercloud.ui.entity.CarHurtPictureEntity;
import com.example.customercloud.ui.entity.CarOpenBoxEntity;
import com.example.customercloud.ui.listener.CarDetailListener;
import com.example.customercloud.ui.listener.OpenBoxListener;
import com.example.customercloud.ui.viewmodel.CarViewModel;
import com.jelly.mango.ImageSelectListener;
import com.jelly.mango.Mango;
import com.jelly.mango.MultiplexImage;

import java.util.ArrayList;
import java.util.List;

public class CarDetailActivity extends BaseActivity<ActivityCarDetailBinding, CarViewModel> {

    /**
     * Backs openBoxPhotoAdapter; its contents are replaced in place on each unboxing-image
     * response.
     */
    private List<CarOpenBoxEntity.ImagesDTO> imagesList = new ArrayList<>();
    private OpenBoxPhotoAdapter openBoxPhotoAdapter;
    private HurtImgaeAdapter hurtImgaeAdapter;
    private CarDetailsTvAdapter carDetailsTvAdapter;

    private LoadingDialog loadingDialog;

    /**
     * Flattened picture strings from every damage entry, backing hurtImgaeAdapter; a grid position
     * indexes straight into this list.
     */
    List<String> hurtimgslist = new ArrayList<>();

    /**
     * Viewer list for the unboxing grid, rebuilt on every tap rather than kept in step with
     * imagesList.
     */
    List<MultiplexImage> images = new ArrayList<>();

    List<MultiplexImage> hurtimages = new ArrayList<>();

    /**
     * Damage entries backing carDetailsTvAdapter, which is built over this same list object, so
     * clear-and-addAll in the observer reaches the adapter.
     */
    private List<CarHurtPictureEntity.DataDTO> list = new ArrayList<>();

    @Override
    protected ActivityCarDetailBinding bindingView() {
        return ActivityCarDetailBinding.inflate(getLayoutInflater());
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
        binding.carDetailHead.setTitle("车辆详情");

        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

        // A missing extra gives 0, which is then sent unchanged to all three requests below.
        int carId = getIntent().getIntExtra("carId", 0);



        viewModel.showCarDetail(carId);

        viewModel.OpenBoxImages(carId);

        // The damage-photo request takes the id as a String, unlike the other two.
        viewModel.getHurtPhoto(String.valueOf(carId));


        viewModel.carDetailLiveData.observe(this,bean -> {
            // The code arrives as a string here, so a non-numeric code throws
            // NumberFormatException; this observer never dismisses the loading dialog.
            if (Integer.parseInt(bean.code) == 200) {
                binding.carDetailNumber.setText(bean.data.carNum);
                // Brand and model are joined with no separator.
                binding.carDetailBrands.setText(bean.data.brand+bean.data.model);
                if (bean.data.warehouseType != null){
                    binding.carDetailHouses.setText(bean.data.warehouseName+" "+bean.data.warehouseType);
                }else {
                    binding.carDetailHouses.setText(bean.data.warehouseName);
                }

                if (bean.data.createTime != null){
                    binding.carDetailChaiBoxImgTv.setText("拆箱照片 "+bean.data.createTime);
                }else {
                    binding.carDetailChaiBoxImgTv.setText("拆箱照片");
                }

                if (bean.data.inLibraryTime != null){
                    // Concatenating with "" turns the time value into its string form whatever its
                    // type.
                    binding.carDetailInHouseTime.setText(""+bean.data.inLibraryTime);
                }else {
                    binding.carDetailInHouseTime.setText("");
                }

                if (bean.data.outLibraryTime != null){
                    binding.carDetailOpenBox.setText(""+bean.data.outLibraryTime);
                }else {
                    binding.carDetailOpenBox.setText("");
                }

            }
        });

        viewModel.carImagesLiveData.observe(this,bean -> {
            if (Integer.parseInt(bean.code) == 200) {
                // Clear then addAll replaces the contents while keeping the list object the
                // adapter holds.
                imagesList.clear();
                imagesList.addAll(bean.data.images);

                LayoutInflater.from(this).inflate(R.layout.view_empty, null);

                // A new layout manager and adapter are set on every successful response, so the
                // grid always shows the latest images.
                binding.carDetailChaiBoxImgRecycler.setLayoutManager(new GridLayoutManager(this, 3));
                openBoxPhotoAdapter = new OpenBoxPhotoAdapter(R.layout.item_open_box_photo, imagesList);
                binding.carDetailChaiBoxImgRecycler.setAdapter(openBoxPhotoAdapter);
                openBoxPhotoAdapter.notifyDataSetChanged();

                openBoxPhotoAdapter.setListener(new OpenBoxListener() {
                    @Override
                    public void OpenBoxListener(int position) {
                        images.clear();
                        // Built from the images of the response captured by this lambda, passing
                        // the same pic string as both path arguments.
                        for (int i = 0; i < bean.data.images.size(); i++) {
                            MultiplexImage image = new MultiplexImage(bean.data.images.get(i).pic,bean.data.images.get(i).pic,1);
                            images.add(image);
                        }
                        Log.e("TAG", "OpenBoxListener: "+images.size() );
                        // The position, the image list and the select listener are all set on
                        // Mango before open is called.
                        Mango.setPosition(position);
                        Mango.setImages(images);
                        Mango.setImageSelectListener(new ImageSelectListener() {
                            @Override
                            public void select(int pos) {
                                Log.d("Mango", "select: " + pos);
                            }
                        });
                        // A failure to open is only printed, leaving the detail screen as it is.
                        try {
                            Mango.open(CarDetailActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


            }
        });

        viewModel.carHurtphotpLiveData.observe(this,bean -> {
            // Here the code is compared as a number directly, unlike the string code of the other
            // two responses.
            if (bean.code == 200) {
                hurtimgslist.clear();
                list.clear();
                List<CarHurtPictureEntity.DataDTO> data = bean.data;
                // Flattens every entry's pictureList into one list: entries with 2 and 3 pictures
                // give 5 thumbnails, and tapping the fourth opens the viewer at index 3.
                for (int i = 0; i < data.size(); i++) {
                    hurtimgslist.addAll(data.get(i).value.pictureList);
                }

                list.addAll(bean.data);

                LayoutInflater.from(this).inflate(R.layout.view_empty, null);

                binding.carDetailYancarImgRecycler.setLayoutManager(new GridLayoutManager(this, 3));
                hurtImgaeAdapter = new HurtImgaeAdapter(R.layout.item_open_box_photo, hurtimgslist);
                binding.carDetailYancarImgRecycler.setAdapter(hurtImgaeAdapter);
                hurtImgaeAdapter.notifyDataSetChanged();

                hurtImgaeAdapter.setListener(new OpenBoxListener() {
                    @Override
                    public void OpenBoxListener(int position) {
                        hurtimages.clear();
                        // Rebuilt from the hurtimgslist field, so the viewer holds the same
                        // flattened order as the grid.
                        for (int i = 0; i < hurtimgslist.size(); i++) {
                            MultiplexImage image = new MultiplexImage(hurtimgslist.get(i),hurtimgslist.get(i),1);
                            hurtimages.add(image);
                        }
                        Mango.setPosition(position);
                        Mango.setImages(hurtimages);
                        Mango.setImageSelectListener(new ImageSelectListener() {
                            @Override
                            public void select(int pos) {
                                Log.d("Mango", "select: " + pos);
                            }
                        });
                        try {
                            Mango.open(CarDetailActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Refreshes the text rows after `list` was refilled above.
                carDetailsTvAdapter.notifyDataSetChanged();
                loadingDialog.dismiss();

            }else {
                // On a failed damage response only the dialog is dismissed; the grids and text
                // rows keep their previous contents.
                loadingDialog.dismiss();
            }
        });

        // The text adapter is bound to the `list` field, which the damage observer fills in place.
        binding.carDetailYancarTvRecycler.setLayoutManager(new LinearLayoutManager(this));
        carDetailsTvAdapter = new CarDetailsTvAdapter(R.layout.item_cardetail_tvs,list);
        binding.carDetailYancarTvRecycler.setAdapter(carDetailsTvAdapter);

        carDetailsTvAdapter.setListener(new CarDetailListener() {
            @Override
            public void CarDetailClick(String tasklogid) {
                Intent intent = new Intent(CarDetailActivity.this,InLibraryActivity.class);
                // carId is the local read from the intent, sent on as a String under "carid".
                intent.putExtra("carid",String.valueOf(carId));
                intent.putExtra("tasklogid",tasklogid);
                startActivity(intent);
            }
        });
    }
}
