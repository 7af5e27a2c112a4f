/*
 * Loads the intake inspection record for one car and fills the screen once the view model's
 * LiveData answers. The car and task-log ids come from the launching Intent and are passed to
 * getMoreCarPiture. The observer merges picture URLs from every data entry into a three-column
 * grid and opens them full screen on tap. It then reads the first entry's check groups to fill the
 * list, the spare-parts line and the key counts. The loading dialog opens before the request and
 * is dismissed on every exit of the observer.
 */
package com.example.customercloud.ui.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.customercloud.LoadingDialog;
import com.example.customercloud.R;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityInLibraryBinding;
import com.example.customercloud.ui.adapter.InlibraryAdapter;
import com.example.customercloud.ui.adapter.LookCarAdapter;
import com.example.customercloud.ui.entity.CarPictureMoreEntity;
import com.example.customercloud.ui.listener.LookCarListener;
import com.example.customercloud.ui.viewmodel.CarViewModel;
import com.jelly.mango.Mango;
import com.jelly.mango.MultiplexImage;

import java.util.ArrayList;
import java.util.List;

public class InLibraryActivity extends BaseActivity<ActivityInLibraryBinding, CarViewModel> {
    /**
     * Check groups of the first data entry only; cleared and refilled on each response, and the
     * list InlibraryAdapter draws.
     */
    private List<CarPictureMoreEntity.DataDTO.ValueDTO.CheckWebVoListDTO> list = new ArrayList<>();
    private InlibraryAdapter adapter;//备件信息
    private LookCarAdapter lookCarAdapter;//车辆图片展示
    /**
     * Picture URLs gathered from all data entries; both the grid adapter and the tap handler read
     * this same list, so tap positions line up with grid cells.
     */
    List<String> imagelist = new ArrayList<>();//图片
    List<MultiplexImage> images = new ArrayList<>();
    private LoadingDialog loadingDialog;

    @Override
    protected ActivityInLibraryBinding bindingView() {
        return ActivityInLibraryBinding.inflate(getLayoutInflater());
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
        binding.inLibraryHead.setTitle("入库验车单");
        loadingDialog = new LoadingDialog(this);
        // Shown before the request so the observer can close it on success, on an empty result and
        // on an error code.
        loadingDialog.show();
        String carid = getIntent().getStringExtra("carid");
        String tasklogid = getIntent().getStringExtra("tasklogid");
        viewModel.getMoreCarPiture(carid,tasklogid);
        viewModel.carMordeLiveData.observe(this,listCarMoreEntity -> {
            if (listCarMoreEntity.code == 200) {
                imagelist.clear();
                // Each entry overwrites the time and mileage fields, so the last entry's values
                // stay, while its pictures are appended to the shared list.
                for (int i = 0; i < listCarMoreEntity.data.size(); i++) {
                    binding.inLibraryTime.setText(listCarMoreEntity.data.get(i).key);
                    int mileage = listCarMoreEntity.data.get(i).value.mileage;
                    // The int mileage is joined to its unit text, e.g. 12000 and "km" give
                    // "12000km".
                    binding.inLibraryRoadNums.setText(mileage + listCarMoreEntity.data.get(i).value.mileageUnit);
                    imagelist.addAll(listCarMoreEntity.data.get(i).value.pictureList);
                }
                // The grid is made visible as soon as any URL is non-empty; if all are empty, its
                // visibility is left as the layout set it.
                for (int i = 0; i < imagelist.size(); i++) {
                    if (!imagelist.get(i).isEmpty()) {
                        binding.inlibraryCarpictureRecycler.setVisibility(View.VISIBLE);
                    }
                }
                binding.inlibraryCarpictureRecycler.setLayoutManager(new GridLayoutManager(this, 3));
                // A new adapter is built on every response around the refilled URL list.
                lookCarAdapter = new LookCarAdapter(R.layout.item_open_box_photo, imagelist);
                binding.inlibraryCarpictureRecycler.setAdapter(lookCarAdapter);
                lookCarAdapter.notifyDataSetChanged();
                images.clear();
                // 流水图片点击事件
                lookCarAdapter.setLookCarListener(new LookCarListener() {
                    @Override
                    public void lookCarListener(int position) {
                        // The viewer list is rebuilt from the URL list at tap time, so the clicked
                        // position indexes the same order as the grid.
                        images.clear();
                        for (int i = 0; i < imagelist.size(); i++) {
                            images.add(new MultiplexImage(imagelist.get(i), imagelist.get(i), 1));
                        }
                        Mango.setPosition(position);
                        Mango.setImages(images);
                        //打开大图浏览器
                        try {
                            // Any exception from opening the viewer is caught and printed, so a
                            // failed open does not end the activity.
                            Mango.open(InLibraryActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                //备件信息RecyclerView
                list.clear();
                // From here on everything reads data.get(0), so an empty data list stops here.
                if (listCarMoreEntity.data.isEmpty()) {
                    loadingDialog.dismiss();
                    return;
                }
                list.addAll(listCarMoreEntity.data.get(0).value.checkWebVoList);
                StringBuffer spares= new StringBuffer();
                // Only children of the group named "备品" whose checked field equals the string
                // "true" are added; a comma follows each name unless it is the group's last child,
                // e.g. three checked children A, B, C give "A,B,C".
                for (int i = 0; i < listCarMoreEntity.data.get(0).value.checkWebVoList.size(); i++) {
                    for (int j = 0; j < listCarMoreEntity.data.get(0).value.checkWebVoList.get(i).child.size(); j++) {
                        if (listCarMoreEntity.data.get(0).value.checkWebVoList.get(i).name.equals("备品")&&listCarMoreEntity.data.get(0).value.checkWebVoList.get(i).child.get(j).checked.equals("true")) {
                            if (j == listCarMoreEntity.data.get(0).value.checkWebVoList.get(i).child.size() - 1) {
                                spares.append(listCarMoreEntity.data.get(0).value.checkWebVoList.get(i).child.get(j).name);
                            } else {
                                spares.append(listCarMoreEntity.data.get(0).value.checkWebVoList.get(i).child.get(j).name + ",");
                            }
                        }
                    }
                }
                binding.inLibraryPrepare.setText(spares.toString());
                // Appending "" turns the int count into text; passing a bare int to setText would
                // be read as a resource id.
                binding.inLibraryElectronicKeyNum.setText(listCarMoreEntity.data.get(0).value.electronicKeyNum+"");
                binding.inLibraryMechanicalKeyNumNums.setText(listCarMoreEntity.data.get(0).value.mechanicalKeyNum+"");
               binding.inlibraryRecycler.setLayoutManager(new LinearLayoutManager(this));
                adapter = new InlibraryAdapter( R.layout.item_inlibrary_picture, list);
                binding.inlibraryRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                loadingDialog.dismiss();

            }else {
                loadingDialog.dismiss();
                // Appending "" turns a null message into the text "null" rather than passing null
                // to the toast.
                Toast.makeText(this, listCarMoreEntity.message+"", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
