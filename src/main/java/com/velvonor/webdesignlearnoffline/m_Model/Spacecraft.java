/*
 * A name and description pair that is created empty and then filled field by field; both getters
 * return null until the fields are filled.
 */
package com.velvonor.webdesignlearnoffline.m_Model;

/**
 * One update record. Firebase fills the fields by their names, so they match the stored keys.
 */
public class Spacecraft {
	String name;
	String description;

	public Spacecraft() {
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}
}
