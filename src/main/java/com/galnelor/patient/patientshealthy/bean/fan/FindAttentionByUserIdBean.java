package com.galnelor.patient.patientshealthy.bean.fan;

import java.io.Serializable;

/**
 * One follow relation, linking a fan to the person they follow, with display data for the followed
 * side.
 */
public class FindAttentionByUserIdBean implements Serializable {
    /**
     * createTime : string 创建时间
     * attentionId : 32 关注id
     * followersId : 32 被关注人ID
     * fanId : 32 粉丝id
     * followersType : string 被关注者类型
     * fanType : string 粉丝类型
     * followerPicPath : string 被关注者照片地址
     * followersName : string 被关注者姓名
     */
    
    private String createTime;
    /**
     * The ids are primitive int, so an id missing from the source data reads as 0, never null.
     */
    private int attentionId;
    private int followersId;
    private int fanId;
    /**
     * The follower and fan types are free strings, and nothing here limits them to a fixed set of
     * values.
     */
    private String followersType;
    private String fanType;
    /**
     * This is a path string only. Nothing here resolves it to a full address.
     */
    private String followerPicPath;
    private String followersName;
    
    public String getCreateTime() {
        return createTime;
    }
    
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    
    public int getAttentionId() {
        return attentionId;
    }
    
    public void setAttentionId(int attentionId) {
        this.attentionId = attentionId;
    }
    
    public int getFollowersId() {
        return followersId;
    }
    
    public void setFollowersId(int followersId) {
        this.followersId = followersId;
    }
    
    public int getFanId() {
        return fanId;
    }
    
    public void setFanId(int fanId) {
        this.fanId = fanId;
    }
    
    public String getFollowersType() {
        return followersType;
    }
    
    public void setFollowersType(String followersType) {
        this.followersType = followersType;
    }
    
    public String getFanType() {
        return fanType;
    }
    
    public void setFanType(String fanType) {
        this.fanType = fanType;
    }
    
    public String getFollowerPicPath() {
        return followerPicPath;
    }
    
    public void setFollowerPicPath(String followerPicPath) {
        this.followerPicPath = followerPicPath;
    }
    
    public String getFollowersName() {
        return followersName;
    }
    
    public void setFollowersName(String followersName) {
        this.followersName = followersName;
    }
}
