package com.whatsapp;

/**
 * The styling of a text message: background and text colours, font style, and the link preview's
 * thumbnail that goes with it.
 */
public class TextData {
    public int backgroundColor;
    public int textColor;
    public int fontStyle;
    public byte[] thumbnail;
}
