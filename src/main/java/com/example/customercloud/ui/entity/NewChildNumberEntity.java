/*
 * Name and id pair set once in the constructor, with getters only. Neither value is checked, so
 * either may be null.
 */
package com.example.customercloud.ui.entity;

/**
 * 子账号权限列表的一项：菜单名称和 id
 */
public class NewChildNumberEntity {
    private String name;
    private String id;

    public NewChildNumberEntity(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
