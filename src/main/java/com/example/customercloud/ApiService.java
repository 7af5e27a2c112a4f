/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit builds the implementation,
 * and each call returns an RxJava Observable that emits the response body parsed into the named
 * entity or BaseObjectBean. @GET and @POST pick the HTTP method. @Query adds one named URL
 * parameter, @QueryMap adds each map entry as a parameter, and @Body sends the object as the
 * request body through the configured converter. The paths span several services (auth-service,
 * app-service, customer-service and api), and all of them share the host taken from the Retrofit
 * base URL.
 */
package com.example.customercloud;

import com.example.customercloud.base.BaseObjectBean;
import com.example.customercloud.ui.entity.AppPersonListEntity;
import com.example.customercloud.ui.entity.AppUserInfoEntity;
import com.example.customercloud.ui.entity.BillRecordingEntity;
import com.example.customercloud.ui.entity.BrandEntity;
import com.example.customercloud.ui.entity.CarDetailEntity;
import com.example.customercloud.ui.entity.CarEntity;
import com.example.customercloud.ui.entity.CarHurtPictureEntity;
import com.example.customercloud.ui.entity.CarOpenBoxEntity;
import com.example.customercloud.ui.entity.CarPictureMoreEntity;
import com.example.customercloud.ui.entity.CheckIdEntity;
import com.example.customercloud.ui.entity.CheckListEntity;
import com.example.customercloud.ui.entity.EmployeeListEntity;
import com.example.customercloud.ui.entity.EnterpriseInfoByphoneEntity;
import com.example.customercloud.ui.entity.EnterpriseListEntity;
import com.example.customercloud.ui.entity.FaceEntity;
import com.example.customercloud.ui.entity.InstructListEntity;
import com.example.customercloud.ui.entity.LoginEntity;
import com.example.customercloud.ui.entity.ModelByBradnEntity;
import com.example.customercloud.ui.entity.MsgFindListEntity;
import com.example.customercloud.ui.entity.MsgNoreadCountEntity;
import com.example.customercloud.ui.entity.MsgRemindEntity;
import com.example.customercloud.ui.entity.ScanlistEntity;
import com.example.customercloud.ui.entity.SelectEnterpriseEntity;
import com.example.customercloud.ui.entity.SelectFunctionEntity;
import com.example.customercloud.ui.entity.SelectWareHouseEntity;
import com.example.customercloud.ui.entity.TempOutEntity;
import com.example.customercloud.ui.entity.WarehouseListEntity;
import com.example.customercloud.ui.entity.body.ChildNumberBody;
import com.example.customercloud.ui.entity.body.ExecTaskBody;
import com.example.customercloud.ui.entity.body.GiveOrderBody;
import com.example.customercloud.ui.entity.body.LoginBody;
import com.example.customercloud.ui.entity.body.PasswordBody;
import com.example.customercloud.ui.entity.body.PersonalMsgBody;
import com.example.customercloud.ui.entity.body.PhoneBody;
import com.example.customercloud.ui.entity.body.SettingAuditBody;
import com.example.customercloud.ui.entity.body.UpdateDismantBody;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * 发送登录短信验证码
     */
    @GET("/auth-service/auth/sendLoginCode")
    Observable<BaseObjectBean> sendMsgCode(@Query("phone") String phone);

    /**
     * 公共 - 登录接口
     */
    @POST("/auth-service/oauth/token")
    Observable<LoginEntity> toLogin(@QueryMap Map<String, String> param);

    /**
     * 公共 - 登录接口
     */
    @POST("/auth-service/oauth/token")
    Observable<LoginEntity> toLogins(@Body LoginBody bodies);

    /**
     * 获取企业信息
     */
    @GET("/auth-service/enterprise/getEnterpriseInfoByPhone")
    Observable<EnterpriseInfoByphoneEntity> getEnterPhone(@QueryMap HashMap<String, String> params);

    /**
     * 个人中心 - 获取用户信息
     */
    @GET("/auth-service/auth/getAppUserInfo")
    Observable<AppUserInfoEntity> getAppUserInfo();

    /**
     * 个人中心 - 修改手机号
     */
    @POST("auth-service/auth/updatePhone")
    Observable<BaseObjectBean> changePhone(@Body PhoneBody phoneBody);

    /**
     * 个人中心 - 重置密码
     */
    @POST("auth-service/auth/updatePassword")
    Observable<BaseObjectBean> changePassword(@Body PasswordBody passwordBody);
    /**
     * 首页 - 首页功能
     */
    @GET("/auth-service/function/selectFunctionByUserId")
    Observable<SelectFunctionEntity> selectFunction();

    /**
     * 个人中心 - 上传头像，昵称
     */
    @POST("/auth-service/auth/completionUserInfoApp")
    Observable<BaseObjectBean> uploadMsg(@Body PersonalMsgBody bodies);

    /**
     * 个人中心 - 子账号管理列表
     */
    @GET("/auth-service/employee/getEmployeeList")
    Observable<EmployeeListEntity> getEmployeeList(@Query("param") String name,@Query("page") int page);

    /**
     * 个人中心 - 子账号管理删除
     */
    @POST("/auth-service/employee/deleteEmployee")
    Observable<BaseObjectBean> deleteEmployee(@Query("employeeId") String employeeId);

    /**
     * 个人中心 - 子账号管理新增
     */
    @POST("/auth-service/employee/insertEmployee")
    Observable<BaseObjectBean> addChildNumber(@Body ChildNumberBody bodies);

    /**
     * 个人中心 - 子账号管理修改
     */
    @POST("/auth-service/employee/updateEmployee")
    Observable<BaseObjectBean> updateChildNumber(@Body ChildNumberBody bodies);


    /**
     * 消息 - 获取消息列表
     */
    @GET("/app-service/message/list")
    Observable<MsgFindListEntity> getMsgFindList(@Query("moduleId") int moduleId);

    /**
     * 消息 - 更新单条消息状态
     */
    @GET("/app-service/message/updateMessageStatus")
    Observable<BaseObjectBean> updateMsg(@Query("messageId") int messageId);

    /**
     * 消息 - 更新分类消息状态
     */
    @GET("/app-service/message/update")
    Observable<BaseObjectBean> updateMsgRemind(@Query("moduleId") int moduleId);

    /**
     * 消息 - 查询未读消息条数
     */
    @GET("/app-service/message/messageCount")
    Observable<MsgNoreadCountEntity> getMsgNoReadCount();

    /**
     * 业务办理 - 获取分页
     */
    @GET("/app-service/instruct/list")
    Observable<InstructListEntity> getInstructList(@Query("page") int page, @Query("type") String type, @Query("param") String param);

    /**
     * 业务办理 - 获取审核分页列表
     */
    @GET("/app-service/instruct/checkList")
    Observable<CheckListEntity> getCheckList(@Query("page") int page, @Query("param") String param, @Query("type") String type, @Query("checkStatus") int checkStatus);


    /**
     * 业务办理 - 新增指令
     */
    @POST("/app-service/instruct/insert")
    Observable<BaseObjectBean> giveOrder(@Body GiveOrderBody bodies);

    /**
     * 消息 - 获取提醒列表
     */
    @GET("/app-service/message/tipsList")
    Observable<MsgRemindEntity> tiplist();

    /**
     * 业务办理 - 首页扫码
     */
    @GET("/app-service/qrCode/getTempOutList")
    Observable<ScanlistEntity> scanlist(@Query("carNum") String carNum);

    /**
     * 业务办理 - 首页拍照
     */
    @GET("/customer-service/app/tempOut/list")
    Observable<TempOutEntity> tempOutlist(@Query("carNum") String carNum);

    /**
     * 业务办理 - 新接单审核明细
     */
    @POST("/auth-service/instructCheckEnterprise/insert")
    Observable<BaseObjectBean> updateEnterprise(@Body SettingAuditBody bodies);

    /**
     * 执行指令任务
     */
    @POST("/app-service/instruct/execTask")
    Observable<BaseObjectBean> doexecTask(@Body ExecTaskBody bodies);

    /**
     * 获取企业分页列表
     */
    @GET("/auth-service/enterprise/getEnterpriseList")
    Observable<EnterpriseListEntity> getEnterpriseList(@Query("name") String name, @Query("page") int page);

    /**
     * 业务办理 - 备案
     */
    @GET("/customer-service/billRecording/analyse.do")
    Observable<BaseObjectBean<BillRecordingEntity>> billRecording(@Query("info") String info);

    /**
     * 查车 - 高级搜索接口
     */
    @GET("/customer-service/app/car/getCarPageByApp")
    Observable<CarEntity> searchCar(@QueryMap HashMap<String, String> params);

    /**
     * 查车 - 查询车品牌
     */
    @GET("/customer-service/brand/getAllBrand")
    Observable<BrandEntity> getBrands();

    /**
     * 查看集装箱图片接口
     */
    @GET("/customer-service/app/car/getContainerPictureApp")
    Observable<BaseObjectBean<CarOpenBoxEntity>> getOpenBoxImages(@Query("carId") int carId);

    /**
     * 查看车详情
     */
    @GET("/customer-service/app/car/getCarById")
    Observable<BaseObjectBean<CarDetailEntity>> getCarDetail(@Query("carId") int carId);

    /**
     * 获取车型
     */
    @GET("/customer-service/brand/getModelByBrand")
    Observable<ModelByBradnEntity> getModelByBrandList(@Query("id") int id);

    /**
     * 获取人脸ID
     */
    @GET("/customer-service/app/tempOut/getFaceId")
    Observable<FaceEntity> getFace();

    /**
     * 查看车更多图片审核详情
     */
    @GET("/customer-service/app/car/getCarPictureApp")
    Observable<CarPictureMoreEntity> getMorePicture(@Query("carId") String carId, @Query("taskLogId") String taskLogId);

    /**
     * 查看车损伤图片
     */
    @GET("/customer-service/app/car/getCarHurtPicture")
    Observable<CarHurtPictureEntity> getHurtPicture(@Query("carId") String carId);

    /**
     * 微库存 - 查询仓库列表
     */
    @GET("/customer-service/app/car/getWarehouseList")
    Observable<WarehouseListEntity> getWareHouseList();


    /**
     * 微库存 - 按租户查询仓库列表
     */
    @GET("/customer-service/app/car/selectWarehouseByTenetId")
    Observable<SelectWareHouseEntity> selectWareHouseList(@Query("tenetId") int tenetId);

    /**
     * 创建二维码
     */
    @GET("/app-service/qrCode/generateQrCodes")
    Observable<BaseObjectBean> createScan(@Query("appointmentIds") String appointmentIds);

    /**
     * 登录选择企业
     */
    @GET("/api/auth/enterprise/selectEnterprise")
    Observable<SelectEnterpriseEntity> selectEnterprise(@Query("shorthand") String shorthand);

    /**
     * 拆箱 - 更新拆箱
     */
    @POST("/app-service/message/updateDismantleContainer")
    Observable<BaseObjectBean> updateDismant(@Body UpdateDismantBody bodies);

    /**
     * 添加预约人员
     */
    @POST("/customer-service/appointment/insertAppointmentPerson?")
    Observable<BaseObjectBean> addAppPerson(@Query("phone") String phone, @Query("idCard")  String idCard, @Query("name")  String name);

    /**
     * 获取预约人员列表
     */
    @GET("/customer-service/appointment/getAppointmentPersonList?")
    Observable<BaseObjectBean<List<AppPersonListEntity>>> getAppPersonList(@Query("name") String name);

    /**
     * 检查身份证照片
     */
    @GET("/auth-service/auth/checkIdCardPhoto")
    Observable<BaseObjectBean<CheckIdEntity>> checkId();


}
