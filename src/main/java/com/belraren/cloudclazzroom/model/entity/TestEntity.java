/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.belraren.cloudclazzroom.model.entity;

public class TestEntity {
}
