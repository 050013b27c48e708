/*
 * Groups replay items under one category name, together with an id and three display flags. The
 * item list is null until setReplaysModalArrayList is called. The getter hands back that same
 * list, so changes made through it show up here.
 */
package com.obdebex.africa24tvtt.data;

import java.util.ArrayList;

public class ParentReplayModel {
    private ArrayList<ChildReplayModel> chilReplayArrayList;

    private String replayCategory;
    private boolean bLiveStreming = false;
    private boolean bSeeMore = false;
    private boolean bTitleheader = false;
    private int id = 0;

    /**
     * Only the category name is set here; the flags start false and id starts at 0.
     */
    public ParentReplayModel(String replayCategory){
        this.replayCategory = replayCategory;
    }

    public String getReplayCategory(){
        return this.replayCategory;
    }

    public  ArrayList<ChildReplayModel> getReplaysModalArrayList() {
        return chilReplayArrayList;
    }

    public void setReplaysModalArrayList(ArrayList<ChildReplayModel> chilReplayArrayList) {
        this.chilReplayArrayList = chilReplayArrayList;
    }

    public void setIsLiveStreaming(boolean bLiveStreming){
        this.bLiveStreming = bLiveStreming;
    }
    public boolean getIsLiveStreaming(){
        return bLiveStreming;
    }

    public void setIsSeeMore(boolean bSeeMore){
        this.bSeeMore = bSeeMore;
    }
    public boolean getIsSeeMore(){
        return bSeeMore;
    }

    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }

    public void setIsTitleHeader(boolean bTitleheader){
        this.bTitleheader = bTitleheader;
    }
    public boolean getIsTitleHeader(){
        return bTitleheader;
    }


}
