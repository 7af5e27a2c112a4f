/*
 * Registers GET handlers on BackendServer that read the shared Store. Car lookups pass through
 * myCar, which refuses an id that is not a number, is not found, or belongs to another
 * enterpriseId, so every detail, picture and inspection endpoint sees only the caller's cars. The
 * handlers build their responses with carRow and group.
 */
package backend;

// Stands in for the backend's customer-service car endpoints: the signed-in enterprise's cars with
// their filters and paging, detail, unboxing photos, inspection records, warehouses and brands.

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.m;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Refused;

final class CarApi {
    static final String[] STATUS = {"已入库", "临时出库", "出库", "未入库"};

    private CarApi() {
    }

    static void register(BackendServer s) {
        Store db = s.db;
        s.on("GET", "/customer-service/app/car/getCarPageByApp", r -> {
            String num = r.s("carNum").toUpperCase();
            List<Object> rows = new ArrayList<>();
            for (Store.Car c : db.cars)
                if (c.enterpriseId.equals(r.user.enterpriseId) && c.carNum.toUpperCase().contains(num)
                        && (!r.has("carStatus") || c.status == r.i("carStatus", -1))
                        && (!r.has("modelId") || c.modelId == r.i("modelId", -1))
                        && (!r.has("warehouseId") || c.warehouseId == r.i("warehouseId", -1)))
                    rows.add(carRow(db, c));
            return ok(page(rows, r, "current"));
        });
        s.on("GET", "/customer-service/app/car/getCarById", r -> {
            Store.Car c = myCar(db, r, r.s("carId"));
            Map<String, Object> row = carRow(db, c);
            row.put("outLibraryTime", c.outLibraryTime);
            row.put("tenetName", db.tenant(db.warehouse(c.warehouseId).tenetId).name);
            return ok(row);
        });
        s.on("GET", "/customer-service/app/car/getContainerPictureApp", r -> {
            Store.Container box = db.container(myCar(db, r, r.s("carId")).containerId);
            List<Object> images = new ArrayList<>();
            if (box != null)
                for (int i = 0; i < box.photos.size(); i++)
                    images.add(m("id", i + 1, "time", box.time, "pic", s.pic(box.photos.get(i)), "pics", new ArrayList<>()));
            return ok(m("time", box == null ? null : box.time, "images", images));
        });
        s.on("GET", "/customer-service/app/car/getCarHurtPicture", r -> {
            Store.Car c = myCar(db, r, r.s("carId"));
            List<Object> rows = new ArrayList<>();
            for (Store.Inspection in : db.inspections)
                if (in.carId == c.id) {
                    List<String> hurt = new ArrayList<>();
                    for (Store.Check part : in.looks)
                        for (Store.Check item : part.items) if (part.isInjury == 1) for (String p : item.pics) hurt.add(s.pic(p));
                    rows.add(m("key", in.time, "flowName", in.flowName, "value", m("taskLogId", in.id, "pictureList", hurt)));
                }
            return ok(rows);
        });
        s.on("GET", "/customer-service/app/car/getCarPictureApp", r -> {
            Store.Car c = myCar(db, r, r.s("carId"));
            List<Object> rows = new ArrayList<>();
            for (Store.Inspection in : db.inspections)
                if (in.carId == c.id && (!r.has("taskLogId") || String.valueOf(in.id).equals(r.s("taskLogId")))) {
                    List<String> pics = new ArrayList<>();
                    for (String p : in.pictures) pics.add(s.pic(p));
                    List<Object> groups = new ArrayList<>();
                    groups.add(group(s, 1, "备品", in.spares));
                    groups.add(group(s, 2, "外观", in.looks));
                    rows.add(m("key", in.time, "value", m("taskLogId", in.id, "remark", in.remark, "mileage", in.mileage,
                            "mileageUnit", in.mileageUnit, "electronicKeyNum", in.electronicKeyNum,
                            "mechanicalKeyNum", in.mechanicalKeyNum, "pictureList", pics, "checkWebVoList", groups)));
                }
            if (rows.isEmpty()) throw new Refused("暂无验车记录");
            return ok(rows);
        });
        s.on("GET", "/customer-service/app/car/getWarehouseList", r -> {
            Map<Integer, Object> tenants = new LinkedHashMap<>();
            for (Store.Car c : db.cars)
                if (c.enterpriseId.equals(r.user.enterpriseId)) {
                    Store.Tenant t = db.tenant(db.warehouse(c.warehouseId).tenetId);
                    tenants.put(t.id, m("tenetId", t.id, "tenetName", t.name));
                }
            return ok(new ArrayList<>(tenants.values()));
        });
        s.on("GET", "/customer-service/app/car/selectWarehouseByTenetId", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Warehouse w : db.warehouses)
                if (w.tenetId == r.i("tenetId", -1)) rows.add(m("id", w.id, "warehouseName", w.name, "tenetId", w.tenetId));
            return ok(rows);
        });
        s.on("GET", "/customer-service/brand/getAllBrand", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Brand b : db.brands) rows.add(m("id", b.id, "name", b.name, "isDelete", 0));
            return m("code", "200", "message", "成功", "current", 1, "pageSize", rows.size(), "total", rows.size(), "data", rows);
        });
        s.on("GET", "/customer-service/brand/getModelByBrand", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Model md : db.models)
                if (md.brandId == r.i("id", -1)) rows.add(m("id", md.id, "brandId", md.brandId, "name", md.name, "isDelete", 0));
            return m("code", "200", "message", "成功", "current", 1, "pageSize", rows.size(), "total", rows.size(), "data", rows);
        });
    }

    static Store.Car myCar(Store db, BackendServer.Req r, String id) {
        Store.Car c;
        try {
            c = db.car(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            c = null;
        }
        if (c == null || !c.enterpriseId.equals(r.user.enterpriseId)) throw new Refused("车辆不存在");
        return c;
    }

    /** A car row as CarEntity and CarDetailEntity read it. */
    static Map<String, Object> carRow(Store db, Store.Car c) {
        Store.Warehouse w = db.warehouse(c.warehouseId);
        Store.Model md = db.model(c.modelId);
        Store.Container box = db.container(c.containerId);
        return m("id", c.id, "carNum", c.carNum, "businessNum", c.businessNum, "goodsName", c.goodsName, "goodsNum", c.goodsNum,
                "contractNum", c.contractNum, "price", c.price, "tenetId", w.tenetId, "customerId", c.enterpriseId,
                "customer", db.enterpriseName(c.enterpriseId), "monitor", c.monitor, "monitor2", c.monitor2,
                "warehouseId", w.id, "warehouseName", w.name, "warehouseType", w.type, "warehouseLocation", w.location,
                "areaName", w.areaName, "libraryName", w.libraryName, "modelId", md.id, "model", md.name,
                "brandId", md.brandId, "brand", db.brand(md.brandId).name, "inLibraryTime", c.inLibraryTime,
                "inLibraryTimeStr", c.inLibraryTime, "containerId", c.containerId, "containerNum", box == null ? null : box.containerNum,
                "keyLocation", c.keyPosition, "carStatus", c.status, "carStatusStr", STATUS[c.status], "mileage", c.mileage,
                "createTime", c.createTime, "modifyTime", c.createTime, "isDelete", 0);
    }

    /** One checkWebVoList group (备品 or 外观) of an inspection record, with its items and their pictures. */
    private static Map<String, Object> group(BackendServer s, int id, String name, List<Store.Check> checks) {
        List<Object> items = new ArrayList<>();
        int n = 0;
        for (Store.Check c : checks) {
            int itemId = id * 100 + ++n;
            List<Object> details = new ArrayList<>();
            for (Store.Check d : c.items) {
                List<Object> pics = new ArrayList<>();   // picUrl: a JSON array of {"pic": address}, as the app parses it
                for (String p : d.pics) pics.add(m("pic", s.pic(p)));
                details.add(m("id", itemId * 100 + details.size() + 1, "parentId", itemId, "name", d.name, "type", "detail",
                        "checked", "true", "picUrl", pics.isEmpty() ? null : BackendServer.GSON.toJson(pics), "isInjury", c.isInjury,
                        "child", new ArrayList<>()));
            }
            items.add(m("id", itemId, "parentId", id, "name", c.name, "type", "item", "checked", String.valueOf(c.checked),
                    "isInjury", c.isInjury, "child", details));
        }
        return m("id", id, "parentId", 0, "name", name, "type", "group", "checked", "true", "child", items);
    }
}
