/*
 * All accounts, enterprises, tokens and audit rights are kept only in memory and loaded afresh
 * from the seed at start. Every change is therefore lost when the server stops, unlike a real
 * backend's stored data.
 */
package backend;

// Stands in for the backend's auth-service: sign-in (SMS code and password), the user's profile and
// permission trees, identity, sub-accounts and the enterprises' instruction audit rights.

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static backend.BackendServer.m;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Refused;

final class AuthApi {
    private AuthApi() {
    }

    static void register(BackendServer s) {
        Store db = s.db;
        s.open("GET", "/auth-service/auth/sendLoginCode", r -> {
            String phone = r.s("phone");
            if (!Store.isPhone(phone)) throw new Refused("手机号格式不正确");
            if (db.userByPhone(phone) == null) throw new Refused("该手机号未注册");
            // The code is only stored and printed by s.sent, and no text message goes out. Tests
            // read it back through BackendServer.lastCode.
            String code = String.format("%06d", s.random.nextInt(1000000));
            s.sent(phone, code);
            return ok(null, "验证码已发送");
        });
        s.open("GET", "/auth-service/enterprise/getEnterpriseInfoByPhone", r -> {
            Store.User u = db.userByPhone(r.s("phone"));
            if (u == null) throw new Refused("该手机号未注册");
            List<Object> list = new ArrayList<>();
            if (db.enterprise(u.enterpriseId) != null) list.add(m("id", u.enterpriseId, "name", db.enterpriseName(u.enterpriseId)));
            return ok(list);
        });
        s.open("POST", "/auth-service/oauth/token", r -> {
            Store.User u = db.userByPhone(r.s("username"));
            if (u == null) throw new Refused(400, "该手机号未注册");
            String tenant = r.s("tenantId");
            if (!tenant.isEmpty() && !tenant.equals("0") && !tenant.equals(u.enterpriseId)) throw new Refused(400, "企业信息不匹配");
            switch (r.s("grant_type")) {
                case "password":
                    if (!r.s("password").equals(u.password)) throw new Refused(400, "手机号或密码不正确");
                    break;
                case "smscode":
                    if (!r.s("smsCode").equals(s.smsCodes.get(u.phone))) throw new Refused(400, "验证码不正确");
                    break;
                default:
                    throw new Refused(400, "不支持的登录方式");
            }
            // The token stays valid in s.tokens until its user is deleted or the server stops,
            // however long the announced expires_in of 43199 seconds.
            String token = UUID.randomUUID().toString();
            s.tokens.put(token, u.id);
            return m("access_token", token, "token_type", "bearer", "expires_in", 43199, "scope", r.has("scope") ? r.s("scope") : "wx");
        });
        s.on("GET", "/auth-service/auth/getAppUserInfo", r -> ok(m("id", r.user.id, "username", r.user.username,
                "phone", r.user.phone, "gender", r.user.gender, "idCard", r.user.idCard, "enterpriseId", r.user.enterpriseId,
                "enterpriseName", db.enterpriseName(r.user.enterpriseId), "relationType", r.user.relationType,
                "auditStatus", r.user.auditStatus, "accViewVos", tree(db.menus.views, r.user.views),
                "setAuthVosList", tree(db.menus.auths, null), "instructCheckVos", checks(db, r.user))));
        s.on("GET", "/auth-service/function/selectFunctionByUserId", r -> ok(tree(db.menus.views, r.user.views)));
        s.on("GET", "/auth-service/auth/checkIdCardPhoto", r -> {
            int status = r.user.auditStatus;
            String[] messages = {"身份信息审核中", "身份信息审核未通过，请重新提交", "身份信息已认证", "未提交个人信息"};
            return ok(m("auditStatus", status, "completeInformation", status != 3), messages[status]);
        });
        s.on("POST", "/auth-service/auth/updatePhone", r -> {
            String phone = r.s("phone");
            if (!Store.isPhone(phone)) throw new Refused("手机号格式不正确");
            Store.User other = db.userByPhone(phone);
            if (other != null) throw new Refused(other == r.user ? "新手机号与原手机号相同" : "该手机号已被使用");
            r.user.phone = phone;
            return ok(null, "手机号修改成功");
        });
        s.on("POST", "/auth-service/auth/updatePassword", r -> {
            if (!r.has("password")) throw new Refused("密码不能为空");
            if (!r.s("password").equals(r.s("confirmPassword"))) throw new Refused("两次输入的密码不一致");
            r.user.password = r.s("password");
            return ok(null, "密码修改成功");
        });
        s.on("POST", "/auth-service/auth/completionUserInfoApp", r -> {
            Store.User u = r.user;
            if (!r.has("realName")) throw new Refused("请填写姓名");
            if (!r.has("idCard")) throw new Refused("请填写身份证号");
            if (!r.has("legalPersonCardNumberFrontUrl") || !r.has("legalPersonCardNumberBackUrl")) throw new Refused("请上传身份证正反面照片");
            if (r.i("type", 0) == 1) {
                if (!r.has("enterpriseName")) throw new Refused("请填写公司名称");
                if (!r.has("businessLicenseUrl")) throw new Refused("请上传营业执照");
                Store.Enterprise e = db.enterprise(u.enterpriseId);
                if (e == null) {
                    e = new Store.Enterprise();
                    e.id = String.valueOf(db.newId());
                    db.enterprises.add(e);
                    u.enterpriseId = e.id;
                }
                e.name = r.s("enterpriseName");
                e.contactName = r.s("realName");
                e.contactPhone = u.phone;
                u.licenseUrl = r.s("businessLicenseUrl");
            }
            u.username = r.s("realName");
            u.idCard = r.s("idCard");
            u.frontUrl = r.s("legalPersonCardNumberFrontUrl");
            u.backUrl = r.s("legalPersonCardNumberBackUrl");
            u.auditStatus = 0;
            return ok(null, "提交成功，请等待审核");
        });
        s.on("GET", "/auth-service/employee/getEmployeeList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.User e : db.users)
                if (r.user.id.equals(e.parentId) && (e.username.contains(r.s("param")) || e.phone.contains(r.s("param"))))
                    rows.add(m("id", e.id, "name", e.username, "phone", e.phone,
                            "accViewVos", tree(db.menus.views, e.views), "instructCheckVos", checks(db, e)));
            return ok(page(rows, r, "page"));
        });
        s.on("POST", "/auth-service/employee/deleteEmployee", r -> {
            Store.User e = employee(db, r.user, r.s("employeeId"));
            db.users.remove(e);
            s.tokens.values().removeIf(e.id::equals);
            return ok(null, "删除成功");
        });
        s.on("POST", "/auth-service/employee/insertEmployee", r -> {
            Store.User e = new Store.User();
            e.id = "u" + db.newId();
            e.password = "123456";
            e.enterpriseId = r.user.enterpriseId;
            e.parentId = r.user.id;
            e.relationType = 1;
            e.auditStatus = 3;
            employeeFields(db, r, e);
            db.users.add(e);
            return ok(null, "添加成功");
        });
        s.on("POST", "/auth-service/employee/updateEmployee", r -> {
            employeeFields(db, r, employee(db, r.user, r.s("id")));
            return ok(null, "修改成功");
        });
        s.on("GET", "/auth-service/enterprise/getEnterpriseList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Enterprise e : db.enterprises)
                if (!e.id.equals(r.user.enterpriseId) && e.name.contains(r.s("name")))
                    rows.add(m("id", e.id, "name", e.name, "setAuthVosList", tree(db.menus.auths, e.auths)));
            return ok(page(rows, r, "page"));
        });
        s.on("POST", "/auth-service/instructCheckEnterprise/insert", r -> {
            Store.Enterprise e = db.enterprise(r.s("enterpriseId"));
            if (e == null) throw new Refused("企业不存在");
            Set<Integer> ids = new HashSet<>();
            if (r.body != null && r.body.has("instructCheckIds"))
                for (JsonElement id : r.body.getAsJsonArray("instructCheckIds")) ids.add(id.getAsInt());
            e.auths = new ArrayList<>(ids);
            return ok(null, "设置成功");
        });
        s.on("GET", "/api/auth/enterprise/selectEnterprise", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Enterprise e : db.enterprises)
                if (e.shorthand != null && e.shorthand.toLowerCase().contains(r.s("shorthand").toLowerCase()))
                    rows.add(m("id", e.id, "name", e.name, "shorthand", e.shorthand, "contactName", e.contactName,
                            "contactPhone", e.contactPhone, "address", e.address, "auditStatus", 2, "type", 1, "deleted", false));
            return ok(m("total", rows.size(), "result", rows));
        });
    }

    private static Store.User employee(Store db, Store.User owner, String id) {
        Store.User e = db.user(id);
        if (e == null || !owner.id.equals(e.parentId)) throw new Refused("子账号不存在");
        return e;
    }

    /** Name, phone, views and audit rights of a sub-account, as AddNewNumberActivity sends them. */
    private static void employeeFields(Store db, BackendServer.Req r, Store.User e) {
        if (!r.has("name")) throw new Refused("请先填写姓名");
        if (!Store.isPhone(r.s("phone"))) throw new Refused("手机号格式不正确");
        Store.User other = db.userByPhone(r.s("phone"));
        if (other != null && other != e) throw new Refused("该手机号已注册");
        Body body = r.as(Body.class);
        e.username = r.s("name");
        e.phone = r.s("phone");
        e.views = body.views == null ? new ArrayList<>() : body.views;
        e.checks = new HashMap<>();
        if (body.instructCheckPos != null)
            for (Body.Pos p : body.instructCheckPos) e.checks.put(p.instructCheckId, p.enterpriseIds == null ? new ArrayList<>() : p.enterpriseIds);
    }

    private static final class Body {
        List<String> views;
        List<Pos> instructCheckPos;

        static final class Pos { String instructCheckId; List<String> enterpriseIds; }
    }

    /** A menu tree cut down to the nodes whose id is in keep (with their ancestors); keep null: whole tree. */
    static List<Object> tree(Store.Node root, Collection<?> keep) {
        Set<String> ids = new HashSet<>();
        if (keep != null) for (Object k : keep) ids.add(String.valueOf(k));
        List<Object> out = new ArrayList<>();
        Map<String, Object> node = node(root, 0, keep == null ? null : ids);
        if (node != null) out.add(node);
        return out;
    }

    private static Map<String, Object> node(Store.Node n, int parentId, Set<String> keep) {
        List<Object> kids = new ArrayList<>();
        for (Store.Node c : n.children) {
            Map<String, Object> k = node(c, n.id, keep);
            if (k != null) kids.add(k);
        }
        if (keep != null && kids.isEmpty() && !keep.contains(String.valueOf(n.id))) return null;
        return m("id", n.id, "menuId", n.id, "name", n.name, "parentId", parentId, "code", n.code, "tag", n.code,
                "type", n.children.isEmpty() ? "button" : "menu", "isDelete", false, "children", kids);
    }

    /** The instruction audit rights of a user: one child per instruction type with its enterprises. */
    static List<Object> checks(Store db, Store.User u) {
        Store.Node root = db.menus.checks;
        List<Object> kids = new ArrayList<>();
        for (Store.Node c : root.children) {
            List<String> ids = u.checks.get(String.valueOf(c.id));
            if (ids == null) continue;
            List<Object> enterprises = new ArrayList<>();
            for (String id : ids)
                enterprises.add(m("checkEnterpriseId", id, "enterpriseName", db.enterpriseName(id), "id", id,
                        "instructCheckId", c.id, "isDelete", false));
            kids.add(m("id", c.id, "menuId", c.id, "name", c.name, "parentId", root.id, "code", c.code, "type", "button",
                    "isDelete", false, "children", new ArrayList<>(), "enterpriseList", enterprises));
        }
        List<Object> out = new ArrayList<>();
        out.add(m("id", root.id, "menuId", root.id, "name", root.name, "parentId", 0, "code", root.code, "type", "menu",
                "isDelete", false, "children", kids));
        return out;
    }
}
