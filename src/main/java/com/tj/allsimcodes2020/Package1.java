package com.tj.allsimcodes2020;

/**
 * One code of a network: its title and the code itself; the id and the two notes are not shown.
 */
public class Package1 {
    /**
     * Set only by the constructor; there are no setters.
     */
    private String title1;
    private String shortdesc1;

    public Package1(int id, String title1, String shortdesc1, String note, String noteLabel) {
        this.title1 = title1;
        this.shortdesc1 = shortdesc1;
    }

    public String getTitle1() {
        return title1;
    }

    public String getShortdesc1() {
        return shortdesc1;
    }
}
