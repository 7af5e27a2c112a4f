/*
 * Screen that either creates a sub-account or edits an existing one, chosen by the "status" intent
 * extra; it collects a name, a mobile number, view ids and per-instruction enterprise ids into a
 * ChildNumberBody. initData asks the view model for the app user info. Its observer fills the four
 * view lists and three instruction lists from the response tree and refreshes the seven adapters
 * that the switch builds. Header checkboxes and adapter callbacks set boolean flags, and the save
 * handler reads those flags to decide which enterprise ids each instruction entry carries. Save
 * validates the name and phone with isMobileNO, rebuilds the shared lists from scratch, sends the
 * body through addChildNumber or updateChildNumber, and finishes the screen when the answer's code
 * is 200.
 */
package com.example.customercloud.ui.activity;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.customercloud.LoadingDialog;
import com.example.customercloud.R;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityAddNewNumberBinding;
import com.example.customercloud.ui.adapter.ChildNumberBusinessAdapter;
import com.example.customercloud.ui.adapter.ChildNumberMainAdapter;
import com.example.customercloud.ui.adapter.ChildNumberMsgAdapter;
import com.example.customercloud.ui.adapter.ChildNumberPersonAdapter;
import com.example.customercloud.ui.adapter.InstructLookCarAdapter;
import com.example.customercloud.ui.adapter.InstructOutStoreAdapter;
import com.example.customercloud.ui.adapter.InstructTempOutAdapter;
import com.example.customercloud.ui.entity.AppUserInfoEntity;
import com.example.customercloud.ui.entity.NewChildNumberEntity;
import com.example.customercloud.ui.entity.body.ChildNumberBody;
import com.example.customercloud.ui.listener.AddNewNumberListener;
import com.example.customercloud.ui.listener.SettingAuditChildListener;
import com.example.customercloud.ui.viewmodel.ChildNumberViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * BaseActivity receives the layout binding and view model type from bindingView and VMClass, and
 * supplies the inherited binding and viewModel fields used throughout initData.
 */
public class AddNewNumberActivity  extends BaseActivity<ActivityAddNewNumberBinding, ChildNumberViewModel> {
    private ChildNumberMainAdapter childNumberMainAdapter ;
    private ChildNumberBusinessAdapter childNumberBusinessAdapter ;
    private ChildNumberMsgAdapter childNumberMsgAdapter;
    private ChildNumberPersonAdapter childNumberPersonAdapter ;
    private InstructLookCarAdapter lookCarAdapter;
    private InstructTempOutAdapter tempOutAdapter ;
    private InstructOutStoreAdapter  outStoreAdapter ;

    /**
     * Rows for the "首页", "业务办理", "消息" and "用户中心" sections. The user-info observer fills them with
     * one NewChildNumberEntity (name and id) per leaf item and hands them to the matching view
     * adapters.
     */
    private List<NewChildNumberEntity> mainlist  = new ArrayList<>();
    private List<NewChildNumberEntity> businesslist  = new ArrayList<>();
    private List<NewChildNumberEntity> msglist  = new ArrayList<>();
    private List<NewChildNumberEntity> personlist  = new ArrayList<>();
    /**
     * Enterprise entries for the "看车", "临时出库" and "出库" instructions, copied whole from the
     * response's enterpriseList for each instruction.
     */
    private List<AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO.EnterpriseListDTO> lookcarlist  = new ArrayList<>();
    private List<AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO.EnterpriseListDTO> tempOutlist  = new ArrayList<>();
    private List<AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO.EnterpriseListDTO> outstorelist  = new ArrayList<>();
    /**
     * View ids sent as body.views. Each save clears and refills it, and the body reuses this same
     * list object on every save.
     */
    private List<String> viewslist  = new ArrayList<>();
    /**
     * Add mode only: the last click value reported by the look-car adapter. When true, save sends
     * the adapter's selected items; when false, it sends every id in looCarAlllist. tempOutclick
     * and outStoreClick do the same for their instructions.
     */
    private boolean lookcarclick = false;//是否点击
    private boolean lookcar = true;//是否是视图全选
    private boolean tempOutclick = false;
    private boolean tempOut = true;
    private boolean outStoreClick = false;
    private boolean outStore = true;
    /**
     * Per-save scratch lists of chosen enterprise ids, cleared at the start of each save.
     */
    private List<String> lookCarList = new ArrayList<>();
    /**
     * Every checkEnterpriseId of one instruction from the user-info response. Save uses these when
     * the whole instruction is meant rather than a row selection; tempOutAlllist and
     * outStoreAlllist do the same for the other two instructions.
     */
    private List<String> looCarAlllist = new ArrayList<>();
    private List<String> tempOutList = new ArrayList<>();
    private List<String> tempOutAlllist = new ArrayList<>();
    private List<String> outStoreList = new ArrayList<>();
    private List<String> outStoreAlllist = new ArrayList<>();
    /**
     * Entries for body.instructCheckPos. The fixed entry with id "1" comes first, then the entries
     * for "2" to "4". bigenterpriseid, bigtemplist and bigoutstorelist are the id lists those
     * later entries point at, so clearing them changes what the previous body held.
     */
    private List<ChildNumberBody.InstructCheckPosDTO>biglists = new ArrayList<>();
    private List<String >bigenterpriseid = new ArrayList<>();
    private List<String> bigtemplist = new ArrayList<>();
    private List<String > bigoutstorelist = new ArrayList<>();
    /**
     * Holds the single "0" that the fixed first instruction entry carries.
     */
    private List<String > auditlists = new ArrayList<>();

    private LoadingDialog loadingDialog ;
    /**
     * Update mode counterparts of the add-mode click flags: true means save sends that adapter's
     * selected items.
     */
    private boolean islookcar = false;
    private boolean istempOutCar = false;
    private boolean isOutStore = false;

    /**
     * Update mode only. Each stays true until the user touches that instruction's rows or header
     * checkbox. While true, save resends the enterprise ids that came in through the intent
     * instead of the adapter selection or the full list.
     */
    private boolean islookcarFirst = true;
    private boolean istempOutCarFirst = true;
    private boolean isOutStoreFirst = true;



    @Override
    protected ActivityAddNewNumberBinding bindingView() {

        return ActivityAddNewNumberBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<ChildNumberViewModel> VMClass() {
        return ChildNumberViewModel.class;
    }

    @Override
    protected void initData() {
        // The dialog stays up until the user-info observer runs, and both of its branches dismiss
        // it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        viewModel.getAppUsenInfo();
        mainlist.clear();
        businesslist.clear();
        personlist.clear();
        msglist.clear();
        lookcarlist.clear();
        tempOutlist.clear();
        outstorelist.clear();
        //标志 是更改 还是添加新子账号的状态
        String status   = getIntent(). getStringExtra("status");
        // The adapters this observer notifies are created in the switch below, so the switch must
        // have run before the first response is delivered.
        viewModel.appuserinfoLiveData.observe(this, entity -> {

            if (entity.code ==200){
                // Walks a three-level tree: accViewVos, then their children (sections, picked by
                // name), then the section's children (leaf items), each of which becomes one row.
                for (int i = 0; i< entity.data.accViewVos.size() ; i ++){
                    for (int j = 0 ; j< entity.data.accViewVos.get(i).children.size(); j ++){
                        for (int k = 0 ; k< entity.data.accViewVos.get(i).children.get(j).children.size() ; k++ ){
                            // The section name is tested inside the leaf loop. A matching section
                            // with no leaf children therefore adds nothing, and a section with any
                            // other name is ignored.
                            if (entity.data.accViewVos.get(i).children.get(j).name.equals("首页")){
                                mainlist.add(new NewChildNumberEntity(entity.data.accViewVos.get(i).children.get(j).children.get(k).name,entity.data.accViewVos.get(i).children.get(j).children.get(k).id));
                            }
                            if (entity.data.accViewVos.get(i).children.get(j).name.equals("用户中心")){
                                personlist.add(new NewChildNumberEntity(entity.data.accViewVos.get(i).children.get(j).children.get(k).name,entity.data.accViewVos.get(i).children.get(j).children.get(k).id));
                            }
                            if (entity.data.accViewVos.get(i).children.get(j).name.equals("业务办理")){
                                businesslist.add(new NewChildNumberEntity(entity.data.accViewVos.get(i).children.get(j).children.get(k).name,entity.data.accViewVos.get(i).children.get(j).children.get(k).id));
                            }
                            if (entity.data.accViewVos.get(i).children.get(j).name.equals("消息")){
                                msglist.add(new NewChildNumberEntity(entity.data.accViewVos.get(i).children.get(j).children.get(k).name,entity.data.accViewVos.get(i).children.get(j).children.get(k).id));
                            }
                        }
                    }
                }

                // Instruction kinds are matched by child name. Each matching child contributes its
                // enterprises twice: their ids go to the *Alllist used by save, and the entries
                // themselves go to the adapter list.
                for (int i =0 ;i< entity.data.instructCheckVos.size(); i++){
                    for (int j =0 ; j< entity.data.instructCheckVos.get(i).children.size() ; j ++){
                        if (entity.data.instructCheckVos.get(i).children.get(j).name.equals("看车")){
                            for (int k =0 ;k < entity.data.instructCheckVos.get(i).children.get(j).enterpriseList.size() ; k ++){
                                looCarAlllist.add( entity.data.instructCheckVos.get(i).children.get(j).enterpriseList.get(k).checkEnterpriseId);
                            }
                            lookcarlist.addAll(entity.data.instructCheckVos.get(i).children.get(j).enterpriseList);
                        }
                        if (entity.data.instructCheckVos.get(i).children.get(j).name.equals("临时出库")){
                            for (int k =0 ;k < entity.data.instructCheckVos.get(i).children.get(j).enterpriseList.size() ; k ++){
                                tempOutAlllist.add( entity.data.instructCheckVos.get(i).children.get(j).enterpriseList.get(k).checkEnterpriseId);
                            }
                            tempOutlist.addAll(entity.data.instructCheckVos.get(i).children.get(j).enterpriseList);
                        }
                        // "出库" is an exact equals test, so "临时出库" entries never land here.
                        if (entity.data.instructCheckVos.get(i).children.get(j).name.equals("出库")){
                            for (int k =0 ;k < entity.data.instructCheckVos.get(i).children.get(j).enterpriseList.size() ; k ++){
                                outStoreAlllist.add( entity.data.instructCheckVos.get(i).children.get(j).enterpriseList.get(k).checkEnterpriseId);
                            }
                            outstorelist.addAll(entity.data.instructCheckVos.get(i).children.get(j).enterpriseList);
                        }
                    }
                }

                // Each adapter is refreshed only after all lists are filled, so every section
                // shows its rows in one pass.
                childNumberMainAdapter.notifyDataSetChanged();
                childNumberBusinessAdapter.notifyDataSetChanged();
                childNumberMsgAdapter.notifyDataSetChanged();
                childNumberPersonAdapter.notifyDataSetChanged();
                lookCarAdapter.notifyDataSetChanged();
                tempOutAdapter.notifyDataSetChanged();
                outStoreAdapter.notifyDataSetChanged();
                loadingDialog.dismiss();
            }else {
                loadingDialog.dismiss();
                Toast.makeText(this,""+entity.message,Toast.LENGTH_SHORT).show();
            }

        });
        // Only "newAdd" and "update" build the adapters, checkbox handlers and save handler.
        // Switching on a String needs status to be non-null.
        switch (status){

            // Add mode: nothing is preselected, and save derives the section ids from what the
            // user picked.
            case "newAdd"://添加子账号
                binding.addNewNumberHeads.setTitle("添加子账号");
                binding.addNewNumberMainRecycler.setLayoutManager(new LinearLayoutManager(this));
                // Passes null as the third argument, where update mode passes the intent's view id
                // list.
                childNumberMainAdapter = new ChildNumberMainAdapter(R.layout.item_child_number_child_set,mainlist,null);
                binding.addNewNumberMainRecycler.setAdapter(childNumberMainAdapter);

                binding.addNewNumberBusinssRecycler.setLayoutManager(new LinearLayoutManager(this));
                childNumberBusinessAdapter = new ChildNumberBusinessAdapter(R.layout.item_child_number_child_set,businesslist,null);
                binding.addNewNumberBusinssRecycler.setAdapter(childNumberBusinessAdapter);

                binding.addNewNumberAuditSetRecycler.setLayoutManager(new LinearLayoutManager(this));
                childNumberPersonAdapter = new ChildNumberPersonAdapter(R.layout.item_child_number_child_set,personlist,null);
                binding.addNewNumberAuditSetRecycler.setAdapter(childNumberPersonAdapter);

                binding.newMsgRecycler.setLayoutManager(new LinearLayoutManager(this));
                childNumberMsgAdapter = new ChildNumberMsgAdapter(R.layout.item_child_number_child_set,msglist,null);
                binding.newMsgRecycler.setAdapter(childNumberMsgAdapter);


                binding.lookCarRecycler.setLayoutManager(new LinearLayoutManager(this));
                lookCarAdapter = new InstructLookCarAdapter(R.layout.item_child_number_child_set,lookcarlist,null);
                binding.lookCarRecycler.setAdapter(lookCarAdapter);

                // A row click in the look-car list records the click value and ticks the header
                // checkbox. Save only builds the look-car entry when that header is checked.
                lookCarAdapter.setListener(new SettingAuditChildListener() {
                    @Override
                    public void SettingAuditListener(boolean click) {
                        lookcarclick = click;
                        lookcar = false;
                        binding.lookCarCb.setChecked(true);
                    }
                });

                binding.tempoutRecycler.setLayoutManager(new LinearLayoutManager(this));
                tempOutAdapter = new InstructTempOutAdapter(R.layout.item_child_number_child_set,tempOutlist,null);
                binding.tempoutRecycler.setAdapter(tempOutAdapter);

                tempOutAdapter.setListener(new SettingAuditChildListener() {
                    @Override
                    public void SettingAuditListener(boolean click) {
                        tempOutclick = click;
                        tempOut = false;
                        binding.tempoutCb.setChecked(true);
                    }
                });

                binding.outstoreRecycler.setLayoutManager(new LinearLayoutManager(this));
                outStoreAdapter = new InstructOutStoreAdapter(R.layout.item_child_number_child_set,outstorelist,null);
                binding.outstoreRecycler.setAdapter(outStoreAdapter);
                outStoreAdapter.setListener(new SettingAuditChildListener() {
                    @Override
                    public void SettingAuditListener(boolean click) {
                        outStoreClick = click;
                        outStore = false;
                        binding.outstoreCb.setChecked(true);
                    }
                });

                // The header checkbox switches the whole look-car list. Exactly one of setCheckAll
                // and setNocheckAll is true after each click, and notifyDataSetChanged redraws the
                // rows. lookcarclick is left as it was, so after an earlier row click, save still
                // reads the adapter's selection.
                binding.lookCarCb.setOnClickListener(view -> {
                    lookcar =false;
                    if (binding.lookCarCb.isChecked()){
                        lookCarAdapter.setCheckAll(true);
                        lookCarAdapter.setNocheckAll(false);
                    }else {
                        lookCarAdapter.setNocheckAll(true);
                        lookCarAdapter.setCheckAll(false);
                    }
                    lookCarAdapter.notifyDataSetChanged();

                });

                // Same header behaviour for the temporary-out list.
                binding.tempoutCb.setOnClickListener(view -> {
                    tempOut = false;
                    if (binding.tempoutCb.isChecked()){
                        tempOutAdapter.setCheckAll(true);
                        tempOutAdapter.setNocheckAll(false);
                    }else {
                        tempOutAdapter.setNocheckAll(true);
                        tempOutAdapter.setCheckAll(false);
                    }
                    tempOutAdapter.notifyDataSetChanged();

                });

                // Same header behaviour for the out-of-store list.
                binding.outstoreCb.setOnClickListener(view -> {
                    outStore = false;
                    if (binding.outstoreCb.isChecked()){
                        outStoreAdapter.setCheckAll(true);
                        outStoreAdapter.setNocheckAll(false);
                    }else {
                        outStoreAdapter.setNocheckAll(true);
                        outStoreAdapter.setCheckAll(false);
                    }
                    outStoreAdapter.notifyDataSetChanged();

                });

                // A single body is created per screen and reused. Each save overwrites its fields
                // before sending.
                ChildNumberBody body = new ChildNumberBody();


                binding.addNewNumberSave.setOnClickListener(view -> {


                    // Checks run in order (name, then phone present, then phone format), and the
                    // first failure shows a toast and stops the save.
                    if (binding.addNewNumberNamesEt.getText().toString().isEmpty()){
                        Toast.makeText(this,"请先填写姓名",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (binding.addNewNumberPhoneEt.getText().toString().isEmpty()){
                        Toast.makeText(this,"请先填写手机号",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!isMobileNO(binding.addNewNumberPhoneEt.getText().toString())) {
                        Toast.makeText(this,"手机格式不正确",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Every shared list is emptied first so repeated saves do not accumulate ids
                    // from earlier clicks.
                    auditlists.clear();
                    viewslist.clear();
                    tempOutList.clear();
                    lookCarList.clear();
                    biglists.clear();
                    outStoreList.clear();
                    bigenterpriseid.clear();
                    bigtemplist.clear();
                    bigoutstorelist.clear();
                    //视图id
                    viewslist.add("157");
                    // A section id is added only when at least one row of that section is
                    // selected. For example, if only a home-page row is selected, the list so far
                    // is "157" then "143".
                    if (childNumberMainAdapter.getSelectedItem().size() >= 1){
                        viewslist.add("143");//首页
                    }
                    if (childNumberBusinessAdapter.getSelectedItem().size() >=1 ){
                        viewslist.add("151");//业务
                    }
                    if (childNumberPersonAdapter.getSelectedItem().size()>=1){
                        viewslist.add("149");//用户
                    }
                    if (childNumberMsgAdapter.getSelectedItem().size() >= 1){
                        viewslist.add("152");//消息

                    }


                    // The four entries are created fresh on each click, while the id lists they
                    // point at are the shared fields cleared above.
                    ChildNumberBody.InstructCheckPosDTO dto = new ChildNumberBody.InstructCheckPosDTO();//审车选项id
                    ChildNumberBody.InstructCheckPosDTO dto1 = new ChildNumberBody.InstructCheckPosDTO();
                    ChildNumberBody.InstructCheckPosDTO dto2 = new ChildNumberBody.InstructCheckPosDTO();
                    ChildNumberBody.InstructCheckPosDTO dto3 = new ChildNumberBody.InstructCheckPosDTO();


                    //审车细项id集合
                    dto.instructCheckId ="1";
                    // The first instruction entry is always present and carries only "0".
                    auditlists.add("0");
                    dto.enterpriseIds = auditlists;

                    biglists.add(dto);
                    //审车内部细项id

                    if (binding.lookCarCb.isChecked()){

                        dto1.instructCheckId = "2";
                        // After a row click, only the selected enterprises are sent. If the header
                        // was checked without a row click, every id collected from the response is
                        // sent.
                        if (lookcarclick){
                            lookCarList.addAll(lookCarAdapter.getSelectedItem());
                        }else {
                          lookCarList.addAll(looCarAlllist);
                        }
                        // The ids are copied into bigenterpriseid, which dto1 references, and dto1
                        // is appended only when the header is checked.
                        bigenterpriseid.addAll(lookCarList);
                        dto1.enterpriseIds = bigenterpriseid;
                        biglists.add(dto1);

                    }


                    if (binding.tempoutCb.isChecked()){

                        dto2.instructCheckId = "3";
                        if (tempOutclick){
                            tempOutList.addAll(tempOutAdapter.getSelectedItem());
                        }else {
                            tempOutList.addAll(tempOutAlllist);
                        }
                        bigtemplist.addAll(tempOutList);
                        dto2.enterpriseIds = bigtemplist;
                        biglists.add(dto2);
                    }

                    if (binding.outstoreCb.isChecked()){
                        dto3.instructCheckId = "4";
                        if (outStoreClick){
                            outStoreList.addAll(outStoreAdapter.getSelectedItem());
                        }else {
                            outStoreList.addAll(outStoreAlllist);
                        }
                        bigoutstorelist.addAll(outStoreList);
                        dto3.enterpriseIds = bigoutstorelist;
                        biglists.add(dto3);
                    }
                    // Leaf ids follow the section ids. If a home-page row with id "12" is the only
                    // selection, views ends up as "157", "143", "12".
                    viewslist.addAll(childNumberMainAdapter.getSelectedItem());
                    viewslist.addAll(childNumberBusinessAdapter.getSelectedItem());
                    viewslist.addAll(childNumberPersonAdapter.getSelectedItem());
                    viewslist.addAll(childNumberMsgAdapter.getSelectedItem());


                    body.name = binding.addNewNumberNamesEt.getText().toString();
                    body.phone = binding.addNewNumberPhoneEt.getText().toString();
                    body.views = viewslist;
                    body.instructCheckPos = biglists;

                    // The name and phone are sent exactly as typed, and isMobileNO has already
                    // rejected anything but an 11-digit number.
                    viewModel.addChildNumber(body);
                    // A new LiveData for each save, so it hears only the answer to this request.
                    viewModel.addChildLiveData = new MutableLiveData<>();
                    viewModel.addChildLiveData.observe(this, bean -> {
                        // The add response carries code as a String. A non-numeric code makes
                        // Integer.parseInt throw NumberFormatException.
                        if (Integer.parseInt(bean.code)==200){
                           finish();
                        }else {
                            Toast.makeText(this,""+bean.message,Toast.LENGTH_SHORT).show();
                        }
                    });

                });

                break;
            // Update mode: the intent supplies the current name, phone, account id, view ids, the
            // ticked instruction names and each instruction's enterprise ids.
            case "update":
                binding.addNewNumberHeads.setTitle("修改子账号");
                String name  = getIntent().getStringExtra("name");
                String phone = getIntent().getStringExtra("phone");
                String id  = getIntent().getStringExtra("id");
                // The four view adapters share this list. Their listeners add and remove ids in it
                // as rows change, and save appends its final contents.
                ArrayList<String >idlists = getIntent().getStringArrayListExtra("idlists"); //视图集合
                ArrayList<String >nameslist = getIntent().getStringArrayListExtra("nameslist");
                ArrayList<String> enterpriseidlookCarlist  = getIntent().getStringArrayListExtra("enterpriseidlookCarlist");//看车细项集合
                ArrayList<String> enterpriseidtempOutlist = getIntent().getStringArrayListExtra("enterpriseidtempOutlist");//临时出库细项集合
                ArrayList<String >enterpriseidOutstorelist = getIntent().getStringArrayListExtra("enterpriseidOutstorelist");//出库细项集合
                // Each field is filled only when its extra is present, so a missing extra leaves
                // the field empty and validation catches it on save.
                if (name!=null){
                    binding.addNewNumberNamesEt.setText(name);
                }
                if (phone!=null){
                    binding.addNewNumberPhoneEt.setText(phone);
                }

                // A header checkbox starts ticked when its instruction name appears in nameslist,
                // so the intent must carry that list.
                for (int i =0 ;i<nameslist.size() ; i++){
                    if (nameslist.get(i).equals("看车")){
                        binding.lookCarCb.setChecked(true);
                    }
                    if (nameslist.get(i).equals("临时出库")){
                        binding.tempoutCb.setChecked(true);
                    }
                    if (nameslist.get(i).equals("出库")){
                        binding.outstoreCb.setChecked(true);
                    }

                }

                binding.addNewNumberMainRecycler.setLayoutManager(new LinearLayoutManager(this));
                // The same idlists goes to all four view adapters, so every section starts from
                // the account's current view ids.
                childNumberMainAdapter = new ChildNumberMainAdapter(R.layout.item_child_number_child_set,mainlist,idlists);
                binding.addNewNumberMainRecycler.setAdapter(childNumberMainAdapter);

                binding.addNewNumberBusinssRecycler.setLayoutManager(new LinearLayoutManager(this));
                childNumberBusinessAdapter = new ChildNumberBusinessAdapter(R.layout.item_child_number_child_set,businesslist,idlists);
                binding.addNewNumberBusinssRecycler.setAdapter(childNumberBusinessAdapter);

                binding.addNewNumberAuditSetRecycler.setLayoutManager(new LinearLayoutManager(this));
                childNumberPersonAdapter = new ChildNumberPersonAdapter(R.layout.item_child_number_child_set,personlist,idlists);
                binding.addNewNumberAuditSetRecycler.setAdapter(childNumberPersonAdapter);

                binding.newMsgRecycler.setLayoutManager(new LinearLayoutManager(this));
                childNumberMsgAdapter = new ChildNumberMsgAdapter(R.layout.item_child_number_child_set,msglist,idlists);
                binding.newMsgRecycler.setAdapter(childNumberMsgAdapter);

                binding.lookCarRecycler.setLayoutManager(new LinearLayoutManager(this));
                // Each instruction adapter receives that instruction's enterprise ids from the
                // intent.
                lookCarAdapter = new InstructLookCarAdapter(R.layout.item_child_number_child_set,lookcarlist,enterpriseidlookCarlist);
                binding.lookCarRecycler.setAdapter(lookCarAdapter);

                binding.tempoutRecycler.setLayoutManager(new LinearLayoutManager(this));
                tempOutAdapter = new InstructTempOutAdapter(R.layout.item_child_number_child_set,tempOutlist,enterpriseidtempOutlist);
                binding.tempoutRecycler.setAdapter(tempOutAdapter);


                binding.outstoreRecycler.setLayoutManager(new LinearLayoutManager(this));
                outStoreAdapter = new InstructOutStoreAdapter(R.layout.item_child_number_child_set,outstorelist,enterpriseidOutstorelist);
                binding.outstoreRecycler.setAdapter(outStoreAdapter);



                // A row click in update mode records the click value, ends the "first" state so
                // the intent ids are no longer resent, and ticks the header.
                lookCarAdapter.setListener(new SettingAuditChildListener() {
                    @Override
                    public void SettingAuditListener(boolean click) {
                        islookcar = click;
                        islookcarFirst= false;
                        binding.lookCarCb.setChecked(true);
                    }
                });
                tempOutAdapter.setListener(new SettingAuditChildListener() {
                    @Override
                    public void SettingAuditListener(boolean click) {
                        istempOutCar = click;
                        istempOutCarFirst = false;
                        binding.tempoutCb.setChecked(true);
                    }
                });
                outStoreAdapter.setListener(new SettingAuditChildListener() {
                    @Override
                    public void SettingAuditListener(boolean click) {
                        isOutStore = click;
                        isOutStoreFirst = false;
                        binding.outstoreCb.setChecked(true);
                    }
                });
                // A header click clears the row-click flag and the first flag. A later save with
                // the header checked then sends every id in looCarAlllist.
                binding.lookCarCb.setOnClickListener(view -> {

                    islookcar =false;
                    islookcarFirst = false;
                    if (binding.lookCarCb.isChecked()){
                        lookCarAdapter.setCheckAll(true);
                        lookCarAdapter.setNocheckAll(false);
                    }else {
                        lookCarAdapter.setNocheckAll(true);
                        lookCarAdapter.setCheckAll(false);
                    }
                    lookCarAdapter.notifyDataSetChanged();

                });

                // Same reset for the temporary-out instruction.
                binding.tempoutCb.setOnClickListener(view -> {

                    istempOutCar = false;
                    istempOutCarFirst = false;
                    if (binding.tempoutCb.isChecked()){
                        tempOutAdapter.setCheckAll(true);
                        tempOutAdapter.setNocheckAll(false);
                    }else {
                        tempOutAdapter.setNocheckAll(true);
                        tempOutAdapter.setCheckAll(false);
                    }
                    tempOutAdapter.notifyDataSetChanged();

                });

                // Same reset for the out-of-store instruction.
                binding.outstoreCb.setOnClickListener(view -> {
                    isOutStore = false;
                    isOutStoreFirst = false;
                    if (binding.outstoreCb.isChecked()){
                        outStoreAdapter.setCheckAll(true);
                        outStoreAdapter.setNocheckAll(false);
                    }else {
                        outStoreAdapter.setNocheckAll(true);
                        outStoreAdapter.setCheckAll(false);
                    }
                    outStoreAdapter.notifyDataSetChanged();

                });
                // Created once for update mode and reused by every save click, like the add-mode
                // body.
                ChildNumberBody body1 = new ChildNumberBody();

                // Checking a home-page row appends its id to idlists. Unchecking removes entries
                // equal to that id.
                childNumberMainAdapter.setListener(new AddNewNumberListener() {
                    @Override
                    public void checkListener(String theid, boolean check) {
                        if (check){
                            idlists.add(theid);
                        }else {
                            // The comparison uses equals on the String id passed by the adapter.
                            for (int i = 0 ; i< idlists.size() ; i ++){
                                if (theid.equals(idlists.get(i))){
                                    idlists.remove(idlists.get(i));
                                }
                            }
                        }
                    }
                });
                // Business rows edit the same idlists as the home-page rows.
                childNumberBusinessAdapter.setListener(new AddNewNumberListener() {
                    @Override
                    public void checkListener(String theid, boolean check) {
                        if (check){
                            idlists.add(theid);
                        }else {
                            for (int i = 0 ; i< idlists.size() ; i ++){
                                if (theid.equals(idlists.get(i))){
                                    idlists.remove(idlists.get(i));
                                }
                            }
                        }
                    }
                });
                // Message rows edit the same idlists.
                childNumberMsgAdapter.setListener(new AddNewNumberListener() {
                    @Override
                    public void checkListener(String theid, boolean check) {
                        if (check){
                            idlists.add(theid);
                        }else {
                            for (int i = 0 ; i< idlists.size() ; i ++){
                                if (theid.equals(idlists.get(i))){
                                    idlists.remove(idlists.get(i));
                                }
                            }
                        }
                    }
                });
                // User-center rows edit the same idlists.
                childNumberPersonAdapter.setListener(new AddNewNumberListener() {
                    @Override
                    public void checkListener(String theid, boolean check) {
                        if (check){
                            idlists.add(theid);
                        }else {
                            for (int i = 0 ; i< idlists.size() ; i ++){
                                if (theid.equals(idlists.get(i))){
                                    idlists.remove(idlists.get(i));
                                }
                            }
                        }
                    }
                });



                // Same validation and clearing as add mode. After that, the content comes from
                // idlists and the first/click flags rather than from adapter selections.
                binding.addNewNumberSave.setOnClickListener(view -> {
                    if (binding.addNewNumberNamesEt.getText().toString().isEmpty()){
                        Toast.makeText(this,"请先填写姓名",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (binding.addNewNumberPhoneEt.getText().toString().isEmpty()){
                        Toast.makeText(this,"请先填写手机号",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!isMobileNO(binding.addNewNumberPhoneEt.getText().toString())) {
                        Toast.makeText(this,"手机格式不正确",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    auditlists.clear();
                    viewslist.clear();
                    tempOutList.clear();
                    lookCarList.clear();
                    biglists.clear();
                    outStoreList.clear();
                    bigenterpriseid.clear();
                    bigtemplist.clear();
                    bigoutstorelist.clear();
                    //视图id
                    viewslist.add("157");
                    viewslist.add("143");//首页
                    viewslist.add("151");//业务
                    viewslist.add("149");//用户
                    viewslist.add("152");//消息

                    ChildNumberBody.InstructCheckPosDTO dto = new ChildNumberBody.InstructCheckPosDTO();//审车选项id
                    ChildNumberBody.InstructCheckPosDTO dto1 = new ChildNumberBody.InstructCheckPosDTO();
                    ChildNumberBody.InstructCheckPosDTO dto2 = new ChildNumberBody.InstructCheckPosDTO();
                    ChildNumberBody.InstructCheckPosDTO dto3 = new ChildNumberBody.InstructCheckPosDTO();


                    //审车细项id集合
                    dto.instructCheckId ="1";
                    auditlists.add("0");
                    dto.enterpriseIds = auditlists;

                    biglists.add(dto);
                    //审车内部细项id

                    if (binding.lookCarCb.isChecked()){

                        // Three-way choice: after a row click, the adapter's selection; with no
                        // interaction, the ids passed in through the intent; after a header click,
                        // every id from the response.
                        dto1.instructCheckId = "2";
                        if (islookcar){
                            lookCarList.addAll(lookCarAdapter.getSelectedItem());
                        }else {
                            if (islookcarFirst){
                                lookCarList.addAll(enterpriseidlookCarlist);
                            }else {
                                lookCarList.addAll(looCarAlllist);
                            }
                        }

                    }
                    // This runs whether or not the header is checked. With the header unticked,
                    // dto1 is still appended, carrying an empty id list and no instructCheckId.
                    bigenterpriseid.addAll(lookCarList);
                    dto1.enterpriseIds = bigenterpriseid;
                    biglists.add(dto1);


                    // Same three-way choice for the temporary-out instruction. dto2 is appended
                    // the same way regardless of the header.
                    if (binding.tempoutCb.isChecked()){

                        dto2.instructCheckId = "3";
                        if (istempOutCar){
                            tempOutList.addAll(tempOutAdapter.getSelectedItem());
                        }else {
                            if (istempOutCarFirst){
                                tempOutList.addAll(enterpriseidtempOutlist);
                            }else {
                                tempOutList.addAll(tempOutAlllist);
                            }

                        }
                    }
                    bigtemplist.addAll(tempOutList);
                    dto2.enterpriseIds = bigtemplist;
                    biglists.add(dto2);

                    // Same three-way choice for the out-of-store instruction. dto3 is appended
                    // regardless of the header.
                    if (binding.outstoreCb.isChecked()){
                        dto3.instructCheckId = "4";
                        if (isOutStore){
                            outStoreList.addAll(outStoreAdapter.getSelectedItem());
                        }else {
                            if (isOutStoreFirst){
                                outStoreList.addAll(enterpriseidOutstorelist);
                            }else {
                                outStoreList.addAll(outStoreAlllist);
                            }

                        }
                    }
                    bigoutstorelist.addAll(outStoreList);
                    dto3.enterpriseIds = bigoutstorelist;
                    biglists.add(dto3);
                    // The view ids edited by the row listeners go after the five fixed section
                    // ids.
                    viewslist.addAll(idlists);
                    body1.name = binding.addNewNumberNamesEt.getText().toString();
                    body1.phone = binding.addNewNumberPhoneEt.getText().toString();
                    body1.views = viewslist;
                    body1.instructCheckPos = biglists;
                    // The intent's id tells the server which sub-account to update.
                    body1.id  = id;
                    viewModel.updateChildNumber(body1);
                    // Replaced on every save, as in add mode, so each click observes its own
                    // response.
                    viewModel.updateChildLiveData = new MutableLiveData<>();
                    viewModel.updateChildLiveData.observe(this, bean ->{
                        if (Integer.parseInt(bean.code)==200){
                            // On success the screen finishes and the server message is shown. On
                            // failure only the message is shown and the screen stays open.
                            finish();
                            Toast.makeText(this,""+bean.message,Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(this,""+bean.message,Toast.LENGTH_SHORT).show();
                        }
                    });

                });

                break;
        }


    }

    /**
     * Left empty: every listener on this screen is set inside initData, per mode.
     */
    @Override
    protected void initListener() {

    }

    /**
     * Accepts only an 11-digit mobile number with no punctuation. Both save handlers call it after
     * checking that the field is not empty.
     */
    private boolean isMobileNO(String mobiles) {

        // Any ASCII or full-width punctuation character anywhere in the text rejects it before the
        // digit pattern is tried.
        if(Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]")
                .matcher(mobiles).find()){
            return false;
        }
        // An empty string finds no punctuation and is rejected here. Otherwise matches() needs the
        // whole text to be "1", then a digit from 3 to 9, then nine digits. "13812345678" passes,
        // while "12812345678" fails on its second digit and a 10-digit number fails on length.
        if(TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches("[1][3456789]\\d{9}");
    }

}
