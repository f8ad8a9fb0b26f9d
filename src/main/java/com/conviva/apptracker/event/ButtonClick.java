/*
 * Builds a self-describing button_click event, either from an explicit name or from an Android
 * View, and turns its element fields into a map payload under a fixed schema. buildClickEvent
 * reads the view's class, id, resource entry name and text, then passes them through the fluent
 * setters. Each setter assigns one field and returns the same instance for chaining.
 * getDataPayload copies only non-null fields, so an unset field is left out rather than sent as
 * null.
 */
package com.conviva.apptracker.event;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.conviva.apptracker.internal.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * Button click represents a user clicking on a visible element.
 * For example, a button click by the user
 */
public class ButtonClick extends AbstractSelfDescribing {

    public String elementType;
    public String elementId;
    /**
     * Defaults to an empty string rather than null, so elementClasses is always in the payload
     * unless set to null; the other fields stay absent until set.
     */
    public String elementClasses = "";
    public String elementText;
    public String elementName;
    public String elementValue;

    /**
     * The name must be non-null and non-empty; the setter elementName bypasses this check.
     */
    public ButtonClick(String elementName) {
        Preconditions.checkNotNull(elementName);
        Preconditions.checkArgument(!elementName.isEmpty(), "Name cannot be empty.");
        this.elementName = elementName;
    }

    public static ButtonClick buildClickEvent(View view) {
        final String elementType = view.getClass().getSimpleName();
        // The numeric view id written in decimal, so a view without an id gives "-1".
        final String elementId = Integer.toString(view.getId());
        // Resources.getResourceEntryName throws when the id matches no resource, so a view without
        // a resource id fails here.
        final String elementName = view.getResources().getResourceEntryName(view.getId());
        // Views that are not text views keep empty text rather than null.
        String elementText = "";
        if (view instanceof Button) {
            elementText = ((Button) view).getText().toString();
        } else if (view instanceof TextView) {
            elementText = ((TextView) view).getText().toString();
        }
        final String elementValue = "";

        return new ButtonClick(elementName)
                .elementType(elementType)
                .elementId(elementId)
                .elementClasses("")
                .elementName(elementName)
                .elementText(elementText)
                .elementValue(elementValue);
    }

    public ButtonClick elementType(String elementType) {
        this.elementType = elementType;
        return this;
    }

    public ButtonClick elementId(String elementId) {
        this.elementId = elementId;
        return this;
    }

    public ButtonClick elementClasses(String elementClasses) {
        this.elementClasses = elementClasses;
        return this;
    }

    public ButtonClick elementText(String elementText) {
        this.elementText = elementText;
        return this;
    }

    public ButtonClick elementName(String elementName) {
        this.elementName = elementName;
        return this;
    }

    public ButtonClick elementValue(String elementValue) {
        this.elementValue = elementValue;
        return this;
    }

    @Override
    public String getSchema() {
        return "iglu:com.conviva/button_click/jsonschema/1-0-0";
    }

    @Override
    public Map<String, Object> getDataPayload() {
        // A new map on each call, so callers can change it without touching the event.
        Map<String, Object> payload = new HashMap<>();

        if (elementType != null) {
            payload.put("elementType", elementType);
        }
        if (elementId != null) {
            payload.put("elementId", elementId);
        }
        if (elementClasses != null) {
            payload.put("elementClasses", elementClasses);
        }
        if (elementName != null) {
            payload.put("elementName", elementName);
        }
        if (elementText != null) {
            payload.put("elementText", elementText);
        }
        if (elementValue != null) {
            payload.put("elementValue", elementValue);
        }

        return payload;
    }
}
