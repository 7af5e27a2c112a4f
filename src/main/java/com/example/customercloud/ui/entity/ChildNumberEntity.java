package com.example.customercloud.ui.entity;

/**
 * 分类编码
 */
public class ChildNumberEntity {
}
