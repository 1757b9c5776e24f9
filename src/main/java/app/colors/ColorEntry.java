/*
 * Holds one colour's name, hex text, four channel values and optional extra text as plain mutable
 * fields. Nothing is checked or derived between them, so the hex text and the channels agree only
 * if the caller made them agree.
 */
package app.colors;

/**
 * One colour: its row ID, name, hex code, four channels and extra info.
 */
public class ColorEntry {

    /**
     * No constructor sets this, so it stays 0 until setId is called.
     */
    private int id;
    private String name;
    private String hexCode;
    private int alpha;
    private int red;
    private int green;
    private int blue;
    private String extraInfo;

    /**
     * Leaves every string null and every number 0, to be filled in through the setters.
     */
    public ColorEntry() {
    }

    /**
     * Same as the full constructor with extraInfo left null.
     */
    public ColorEntry(String name, String hexCode, int alpha, int red, int green, int blue) {
        this(name, hexCode, alpha, red, green, blue, null);
    }

    public ColorEntry(String name, String hexCode, int alpha, int red, int green, int blue, String extraInfo) {
        this.name = name;
        this.hexCode = hexCode;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.extraInfo = extraInfo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHexCode() {
        return hexCode;
    }

    public void setHexCode(String hexCode) {
        this.hexCode = hexCode;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
