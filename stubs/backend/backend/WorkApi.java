package backend;

// Stands in for the backend's app-service and the rest of customer-service: instructions and their
// audit, messages and reminder switches, temporary-exit appointments and their QR codes, saved
// people, the smart-paste parser and the face-check parameters.

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendServer.m;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Refused;

final class WorkApi {
    private static final Map<String, String> TYPES = new LinkedHashMap<>();
    private static final Map<String, String> CHECK_IDS = new LinkedHashMap<>();
    private static final String[] STATUS = {"待审批", "已通过", "自领单", "新单", "已驳回"};

    static {
        TYPES.put("lookCar", "看车");
        TYPES.put("tempCarOut", "临时出库");
        TYPES.put("carOut", "出库");
        CHECK_IDS.put("lookCar", "2");
        CHECK_IDS.put("tempCarOut", "3");
        CHECK_IDS.put("carOut", "4");
    }

    private WorkApi() {
    }

    static void register(BackendServer s) {
        Store db = s.db;
        // Instructions
        s.on("GET", "/app-service/instruct/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Instruction i : newestFirst(db))
                if (i.enterpriseId.equals(r.user.enterpriseId) && (!r.has("type") || i.type.equals(r.s("type"))) && matches(db, i, r.s("param")))
                    rows.add(instruction(db, i));
            return ok(page(rows, r, "page"));
        });
        s.on("GET", "/app-service/instruct/checkList", r -> {
            String done = r.i("checkStatus", 0) == 1 ? "1" : "0";
            List<Object> rows = new ArrayList<>();
            for (Store.Instruction i : newestFirst(db))
                if (canCheck(r.user, i) && (!r.has("type") || i.type.equals(r.s("type"))) && taskStatus(i).equals(done) && matches(db, i, r.s("param")))
                    rows.add(instruction(db, i));
            return ok(page(rows, r, "page"));
        });
        s.on("POST", "/app-service/instruct/insert", r -> {
            String type = r.s("type");
            if (!TYPES.containsKey(type)) throw new Refused("任务类型不能为空");
            if (!r.has("name")) throw new Refused("姓名不能为空");
            if (!Store.isPhone(r.s("phone"))) throw new Refused("手机号格式不正确");
            if (!r.has("idCard")) throw new Refused("身份证号不能为空");
            Store.Instruction i = new Store.Instruction();
            if (type.equals("tempCarOut")) {
                try {
                    i.expectBackTime = new SimpleDateFormat("yyyy-MM-dd").parse(r.s("expectBackTime")).getTime();
                } catch (ParseException e) {
                    throw new Refused("回库时间不能为空");
                }
            }
            if (r.body != null && r.body.has("instructCarFos"))
                r.body.getAsJsonArray("instructCarFos").forEach(e -> i.carIds.add(CarApi.myCar(db, r, e.getAsJsonObject().get("carId").getAsString()).id));
            if (i.carIds.isEmpty()) throw new Refused("请先选择车辆");
            i.id = db.newId();
            i.type = type;
            i.status = "0";
            i.name = r.s("name");
            i.phone = r.s("phone");
            i.idCard = r.s("idCard");
            i.remark = r.s("remark");
            i.startUserId = r.user.id;
            i.enterpriseId = r.user.enterpriseId;
            i.createTime = System.currentTimeMillis();
            i.modifyTime = Store.now();
            db.instructions.add(i);
            for (Store.User u : db.users)
                if (canCheck(u, i))
                    db.notify(u.id, "instruct", "instruct", r.user.username + "提交了" + TYPES.get(type) + "指令（" + i.name + "），请审核", i.id, 1);
            return ok(null, "指令下发成功");
        });
        s.on("POST", "/app-service/instruct/execTask", r -> {
            Store.Instruction i = db.instruction(r.i("taskId", -1));
            if (i == null || !canCheck(r.user, i)) throw new Refused("指令不存在或无权审核");
            if (taskStatus(i).equals("1")) throw new Refused("该指令已审核");
            String type = TYPES.get(i.type);
            if (r.s("execType").equals("1")) {
                i.status = "1";
                db.notify(i.startUserId, "instruct", "instruct", "您提交的" + type + "指令（" + i.name + "）已通过", i.id, 0);
                if (i.type.equals("tempCarOut")) appointment(db, i);
            } else if (r.s("execType").equals("0")) {
                if (!r.has("remark")) throw new Refused("请先输入驳回原因");
                i.status = "4";
                i.failReason = r.s("remark");
                db.notify(i.startUserId, "instruct", "instruct", "您提交的" + type + "指令（" + i.name + "）已驳回：" + i.failReason, i.id, 0);
            } else {
                throw new Refused("审核类型不正确");
            }
            i.checkerId = r.user.id;
            i.modifyTime = Store.now();
            return ok(null, i.status.equals("1") ? "审核通过" : "已驳回");
        });
        // Messages
        s.on("GET", "/app-service/message/messageCount", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Module mod : modules(db, r.user)) {
                int count = 0;
                for (Store.Message msg : db.messages)
                    if (msg.moduleId == mod.id && msg.userId.equals(r.user.id) && msg.isRead.equals("0")) count++;
                rows.add(m("id", mod.id, "code", mod.code, "name", mod.name, "count", count));
            }
            return ok(rows);
        });
        s.on("GET", "/app-service/message/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (int k = db.messages.size() - 1; k >= 0; k--) {
                Store.Message msg = db.messages.get(k);
                if (msg.moduleId == r.i("moduleId", -1) && msg.userId.equals(r.user.id))
                    rows.add(m("id", msg.id, "messageId", msg.id, "bussId", msg.bussId, "bussNum", msg.bussNum,
                            "instructWay", msg.instructWay, "isRead", msg.isRead, "isReadName", msg.isRead.equals("1") ? "已读" : "未读",
                            "messageContent", msg.content, "messageType", msg.type, "tentId", r.user.enterpriseId, "userId", msg.userId));
            }
            return ok(rows);
        });
        s.on("GET", "/app-service/message/updateMessageStatus", r -> {
            myMessage(db, r, r.i("messageId", -1)).isRead = "1";
            return ok(null, "已标记为已读");
        });
        s.on("POST", "/app-service/message/updateDismantleContainer", r -> {
            if (!r.has("monitorDismantle")) throw new Refused("请先填写监拆人1姓名");
            if (!r.has("phone")) throw new Refused("请先填写监拆人1手机号");
            Store.Message msg = myMessage(db, r, r.i("messageId", -1));
            Store.Container box = db.container(r.i("containerId", -1));
            if (box == null || !msg.type.equals("dismantleContainerPlan") || msg.bussId != box.id) throw new Refused("拆箱计划不存在");
            box.supervisors = new ArrayList<>();
            String[][] pairs = {{"monitorDismantle", "phone"}, {"monitorDismantleTwo", "phoneTwo"},
                    {"monitorDismantleThree", "phoneThree"}, {"monitorDismantleFour", "phoneFour"}};
            for (String[] p : pairs)
                if (r.has(p[0])) {
                    Map<String, String> one = new LinkedHashMap<>();
                    one.put("name", r.s(p[0]));
                    one.put("phone", r.s(p[1]));
                    box.supervisors.add(one);
                }
            box.remark = r.s("remark");
            msg.isRead = "1";
            return ok(null, "监拆人已提交");
        });
        s.on("GET", "/app-service/message/tipsList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Module mod : modules(db, r.user))
                rows.add(m("id", mod.id, "code", mod.code, "name", mod.name, "isPull", r.user.muted.contains(mod.id) ? "1" : "0"));
            return ok(rows);
        });
        s.on("GET", "/app-service/message/update", r -> {
            Store.Module mod = db.module(r.i("moduleId", -1));
            if (mod == null) throw new Refused("消息类型不存在");
            if (r.user.muted.remove((Integer) mod.id)) return ok(null, "已开启" + mod.name + "提醒");
            r.user.muted.add(mod.id);
            return ok(null, "已关闭" + mod.name + "提醒");
        });
        // Temporary exit and QR codes
        s.on("GET", "/customer-service/app/tempOut/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Appointment a : db.appointments) {
                if (!a.enterpriseId.equals(r.user.enterpriseId)) continue;
                List<Object> cars = new ArrayList<>();
                boolean hit = false;
                for (int id : a.carIds) {
                    Store.Car c = db.car(id);
                    hit |= c.carNum.toUpperCase().contains(r.s("carNum").toUpperCase());
                    cars.add(carResult(db, c, a));
                }
                if (hit)
                    rows.add(m("appointmentId", a.id, "appointmentTime", a.appointmentTime, "backTime", a.backTime,
                            "isCustomerLastCar", false, "phone", a.phone, "taskLogId", a.taskLogId,
                            "warehouseName", db.warehouse(db.car(a.carIds.get(0)).warehouseId).name, "carResult", cars));
            }
            return ok(m("cardNo", r.user.idCard, "name", r.user.username, "carList", rows));
        });
        s.on("GET", "/app-service/qrCode/generateQrCodes", r -> {
            List<Integer> ids = new ArrayList<>();
            for (String id : r.s("appointmentIds").split(",")) {
                if (id.trim().isEmpty()) continue;
                Store.Appointment a = db.appointment(Integer.parseInt(id.trim()));
                if (a == null || !a.enterpriseId.equals(r.user.enterpriseId)) throw new Refused("预约单不存在：" + id);
                ids.add(a.id);
            }
            if (ids.isEmpty()) throw new Refused("请先选择您要临出的车辆");
            r.user.qrAppointments = ids;
            return ok(null, "二维码已生成");
        });
        s.on("GET", "/app-service/qrCode/getTempOutList", r -> {
            Map<Integer, List<Object[]>> groups = new LinkedHashMap<>();
            for (int id : r.user.qrAppointments) {
                Store.Appointment a = db.appointment(id);
                if (a != null)
                    for (int carId : a.carIds)
                        groups.computeIfAbsent(db.car(carId).warehouseId, k -> new ArrayList<>()).add(new Object[]{db.car(carId), a});
            }
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Integer, List<Object[]>> g : groups.entrySet()) {
                Store.Warehouse w = db.warehouse(g.getKey());
                List<String> nums = new ArrayList<>();
                List<Object> cars = new ArrayList<>();
                Set<Integer> appointments = new LinkedHashSet<>();
                for (Object[] ca : g.getValue()) {
                    Store.Car c = (Store.Car) ca[0];
                    nums.add(c.carNum);
                    appointments.add(((Store.Appointment) ca[1]).id);
                    if (c.carNum.toUpperCase().contains(r.s("carNum").toUpperCase())) cars.add(carResult(db, c, (Store.Appointment) ca[1]));
                }
                String content = "临时出库|仓库:" + w.name + "|车辆:" + String.join(",", nums) + "|预约单:" + appointments;
                if (!cars.isEmpty()) rows.add(m("warehouseName", w.name, "qrCodeUrl", s.qrUrl(content), "carResult", cars));
            }
            return ok(rows);
        });
        s.on("GET", "/customer-service/app/tempOut/getFaceId", r -> {
            if (r.user.auditStatus == 3 || r.user.idCard == null) throw new Refused("请先提交个人信息");
            String faceId = UUID.randomUUID().toString().replace("-", ""), nonce = UUID.randomUUID().toString().replace("-", "");
            String orderNo = "ORDER" + System.currentTimeMillis() + db.newId();
            String sign = BackendServer.hex(("IDA0000001" + r.user.id + nonce + faceId + orderNo).getBytes(), "SHA-1");
            return ok(m("appid", "IDA0000001", "bizSeqNo", UUID.randomUUID().toString(), "faceId", faceId, "license", "LOCAL-STAND-IN",
                    "nonce", nonce, "orderNo", orderNo, "sign", sign, "success", true, "transactionTime", Store.now(), "userId", r.user.id));
        });
        // Saved people and smart paste
        s.on("POST", "/customer-service/appointment/insertAppointmentPerson", r -> {
            if (!r.has("name") || !r.has("idCard") || !Store.isPhone(r.s("phone"))) throw new Refused("预约人信息不完整");
            Store.Person p = null;
            for (Store.Person x : db.persons) if (x.enterpriseId.equals(r.user.enterpriseId) && x.idCard.equals(r.s("idCard"))) p = x;
            if (p == null) {
                p = new Store.Person();
                p.id = db.newId();
                p.enterpriseId = r.user.enterpriseId;
                p.idCard = r.s("idCard");
                p.createTime = System.currentTimeMillis();
                db.persons.add(p);
            }
            p.name = r.s("name");
            p.phone = r.s("phone");
            p.modifyTime = System.currentTimeMillis();
            return ok(null, "预约人已保存");
        });
        s.on("GET", "/customer-service/appointment/getAppointmentPersonList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Person p : db.persons)
                if (p.enterpriseId.equals(r.user.enterpriseId) && (p.name.contains(r.s("name")) || p.phone.contains(r.s("name"))))
                    rows.add(m("id", p.id, "tenantId", p.enterpriseId, "name", p.name, "idCard", p.idCard, "phone", p.phone,
                            "appointmentPersonType", 0, "deleted", false, "createTime", p.createTime, "lastModifyTime", p.modifyTime));
            return ok(rows);
        });
        s.on("GET", "/customer-service/billRecording/analyse.do", r -> {
            String text = r.s("info");
            String idCard = find(text, "(?<![0-9])(\\d{17}[0-9Xx]|\\d{15})(?![0-9Xx])");
            String phone = find(text, "(?<![0-9])(1[3-9]\\d{9})(?![0-9])");
            String rest = text.replace(idCard == null ? "\u0000" : idCard, " ").replace(phone == null ? "\u0000" : phone, " ")
                    .replaceAll("联系电话|手机号码|手机号|手机|电话|身份证号码|身份证号|身份证|证件号码|证件号|姓名|名字|联系人|收货人|提车人|号码", " ");
            String name = find(rest, "([\\u4e00-\\u9fa5·]{2,6})");
            if (name == null && phone == null && idCard == null) throw new Refused("未识别到姓名、手机号或身份证号");
            return ok(m("name", name, "phone", phone, "idCard", idCard == null ? null : idCard.toUpperCase()), "识别成功");
        });
    }

    private static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    private static List<Store.Instruction> newestFirst(Store db) {
        List<Store.Instruction> list = new ArrayList<>(db.instructions);
        list.sort(Comparator.comparingLong((Store.Instruction i) -> i.createTime).reversed());
        return list;
    }

    private static boolean canCheck(Store.User u, Store.Instruction i) {
        List<String> ids = u.checks.get(CHECK_IDS.get(i.type));
        return ids != null && ids.contains(i.enterpriseId);
    }

    private static String taskStatus(Store.Instruction i) { return i.status.equals("1") || i.status.equals("4") ? "1" : "0"; }

    private static boolean matches(Store db, Store.Instruction i, String param) {
        if (i.name.contains(param) || i.phone.contains(param) || i.idCard.contains(param)) return true;
        for (int id : i.carIds) if (db.car(id).carNum.toUpperCase().contains(param.toUpperCase())) return true;
        return false;
    }

    /** An instruction as InstructListEntity and CheckListEntity read it. */
    private static Map<String, Object> instruction(Store db, Store.Instruction i) {
        List<Object> cars = new ArrayList<>();
        for (int id : i.carIds) {
            Map<String, Object> c = CarApi.carRow(db, db.car(id));
            cars.add(m("id", id, "carNum", c.get("carNum"), "brand", c.get("brand"), "model", c.get("model"), "areaName", c.get("areaName"),
                    "libraryName", c.get("libraryName"), "warehouseName", c.get("warehouseName"), "warehouseType", c.get("warehouseType")));
        }
        Store.User starter = db.user(i.startUserId), checker = i.checkerId == null ? null : db.user(i.checkerId);
        String task = taskStatus(i);
        return m("id", i.id, "type", i.type, "typeName", TYPES.get(i.type), "status", i.status, "statusName", STATUS[Integer.parseInt(i.status)],
                "name", i.name, "phone", i.phone, "idCard", i.idCard, "remark", i.remark, "expectBackTime", i.expectBackTime,
                "createTime", i.createTime, "modifyTime", i.modifyTime, "isDelete", false, "startUserId", i.startUserId,
                "startUserName", starter == null ? null : starter.username, "failReason", i.failReason, "taskId", String.valueOf(i.id),
                "taskStatus", task, "taskStatusName", task.equals("1") ? STATUS[Integer.parseInt(i.status)] + (checker == null ? "" : "（" + checker.username + "）") : "待审批",
                "instructCarVos", cars);
    }

    private static List<Store.Module> modules(Store db, Store.User u) {
        List<Store.Module> list = new ArrayList<>();
        for (Store.Module mod : db.modules) if (u.views.contains(String.valueOf(mod.viewId))) list.add(mod);
        return list;
    }

    private static Store.Message myMessage(Store db, BackendServer.Req r, int id) {
        Store.Message msg = db.message(id);
        if (msg == null || !msg.userId.equals(r.user.id)) throw new Refused("消息不存在");
        return msg;
    }

    /** A passed temporary-exit instruction becomes an appointment that 临出办理 lists. */
    private static void appointment(Store db, Store.Instruction i) {
        Store.Appointment a = new Store.Appointment();
        a.id = db.newId();
        a.enterpriseId = i.enterpriseId;
        a.name = i.name;
        a.phone = i.phone;
        a.cardNo = i.idCard;
        a.appointmentTime = Store.now();
        a.backTime = i.expectBackTime == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(i.expectBackTime);
        a.taskLogId = i.id;
        a.carIds = new ArrayList<>(i.carIds);
        db.appointments.add(a);
    }

    private static Map<String, Object> carResult(Store db, Store.Car c, Store.Appointment a) {
        Map<String, Object> row = CarApi.carRow(db, c);
        return m("carId", c.id, "carNum", c.carNum, "brand", row.get("brand"), "model", row.get("model"), "carPosition", c.carPosition,
                "customer", row.get("customer"), "inLibraryTime", c.inLibraryTime, "isStore", c.status == 0 ? 1 : 0,
                "keyCode", c.keyCode, "keyId", c.id, "keyPosition", c.keyPosition, "monitor", c.monitor, "monitor2", c.monitor2,
                "status", c.status, "taskLogId", a.taskLogId, "warehouseName", row.get("warehouseName"));
    }
}
