/*
 * Holds each table as a list searched linearly by id, and each lookup returns null when nothing
 * matches. newId hands out ids from one counter that all tables share, starting at 10000. notify
 * adds an unread message only when the module code exists, and otherwise adds nothing.
 */
package backend;

// Stands in for the app's backend database: the in-memory state behind BackendServer, read once
// from the plain data file stubs/backend/seed.json (field names here are the keys used there).

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final class Node { int id; String name; String code; List<Node> children = new ArrayList<>(); }
    static final class Menus { Node views; Node checks; Node auths; }
    static final class Enterprise { String id, name, shorthand, contactName, contactPhone, address; List<Integer> auths = new ArrayList<>(); }
    static final class User {
        String id, phone, password, username, idCard, enterpriseId, parentId, frontUrl, backUrl, licenseUrl;
        int relationType, auditStatus, gender;
        List<String> views = new ArrayList<>();
        Map<String, List<String>> checks = new HashMap<>();
        List<Integer> muted = new ArrayList<>(), qrAppointments = new ArrayList<>();
    }
    static final class Tenant { int id; String name; }
    static final class Warehouse { int id, tenetId; String name, type, location, areaName, libraryName; }
    static final class Brand { int id; String name; }
    static final class Model { int id, brandId; String name; }
    static final class Car {
        int id, warehouseId, modelId, status, containerId;
        String carNum, businessNum, goodsName, goodsNum, contractNum, price, enterpriseId, inLibraryTime, outLibraryTime,
                monitor, monitor2, keyCode, keyPosition, carPosition, createTime;
        double mileage;
    }
    static final class Container { int id; String containerNum, time, remark; List<String> photos = new ArrayList<>(); List<Map<String, String>> supervisors = new ArrayList<>(); }
    static final class Check { String name; boolean checked; int isInjury; List<String> pics = new ArrayList<>(); List<Check> items = new ArrayList<>(); }
    static final class Inspection {
        int id, carId, mileage, electronicKeyNum, mechanicalKeyNum;
        String flowName, time, mileageUnit, remark;
        List<String> pictures = new ArrayList<>();
        List<Check> spares = new ArrayList<>(), looks = new ArrayList<>();
    }
    static final class Instruction {
        int id; String type, status, name, phone, idCard, remark, startUserId, enterpriseId, failReason, checkerId, modifyTime;
        Long expectBackTime; long createTime; List<Integer> carIds = new ArrayList<>();
    }
    static final class Module { int id, viewId; String code, name; }
    static final class Message { int id, moduleId, bussId, instructWay; String userId, type, content, isRead, bussNum; }
    static final class Appointment { int id; String enterpriseId, name, phone, cardNo, appointmentTime, backTime; int taskLogId; List<Integer> carIds = new ArrayList<>(); }
    static final class Person { int id; String enterpriseId, name, idCard, phone; long createTime, modifyTime; }

    Menus menus;
    List<Enterprise> enterprises = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Tenant> tenants = new ArrayList<>();
    List<Warehouse> warehouses = new ArrayList<>();
    List<Brand> brands = new ArrayList<>();
    List<Model> models = new ArrayList<>();
    List<Car> cars = new ArrayList<>();
    List<Container> containers = new ArrayList<>();
    List<Inspection> inspections = new ArrayList<>();
    List<Instruction> instructions = new ArrayList<>();
    List<Module> modules = new ArrayList<>();
    List<Message> messages = new ArrayList<>();
    List<Appointment> appointments = new ArrayList<>();
    List<Person> persons = new ArrayList<>();
    int nextId = 10000;

    int newId() { return nextId++; }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static boolean isPhone(String s) { return s != null && s.matches("[1][3456789]\\d{9}"); }

    User user(String id) { for (User u : users) if (u.id.equals(id)) return u; return null; }
    User userByPhone(String phone) { for (User u : users) if (u.phone.equals(phone)) return u; return null; }
    Enterprise enterprise(String id) { for (Enterprise e : enterprises) if (e.id.equals(id)) return e; return null; }
    Tenant tenant(int id) { for (Tenant t : tenants) if (t.id == id) return t; return null; }
    Warehouse warehouse(int id) { for (Warehouse w : warehouses) if (w.id == id) return w; return null; }
    Brand brand(int id) { for (Brand b : brands) if (b.id == id) return b; return null; }
    Model model(int id) { for (Model m : models) if (m.id == id) return m; return null; }
    Car car(int id) { for (Car c : cars) if (c.id == id) return c; return null; }
    Container container(int id) { for (Container c : containers) if (c.id == id) return c; return null; }
    Instruction instruction(int id) { for (Instruction i : instructions) if (i.id == id) return i; return null; }
    Module module(int id) { for (Module m : modules) if (m.id == id) return m; return null; }
    Module moduleByCode(String code) { for (Module m : modules) if (m.code.equals(code)) return m; return null; }
    Message message(int id) { for (Message m : messages) if (m.id == id) return m; return null; }
    Appointment appointment(int id) { for (Appointment a : appointments) if (a.id == id) return a; return null; }

    String enterpriseName(String id) { Enterprise e = enterprise(id); return e == null ? null : e.name; }

    void notify(String userId, String moduleCode, String type, String content, int bussId, int instructWay) {
        Module mod = moduleByCode(moduleCode);
        if (mod == null) return;
        Message m = new Message();
        m.id = newId(); m.moduleId = mod.id; m.userId = userId; m.type = type; m.content = content;
        m.isRead = "0"; m.bussId = bussId; m.bussNum = String.valueOf(bussId); m.instructWay = instructWay;
        messages.add(m);
    }
}
