/*
 * Supplies the text a constant shows as its entry in the selection combo boxes.
 */
package de.elnolin.formentrainer.main.helper;

public interface GUILabelProvider {
	String getGUILabel();
}
