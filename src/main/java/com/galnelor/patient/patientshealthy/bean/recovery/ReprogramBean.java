/*
 * Models a node in a tree of entries that a com.chad.library expandable, multi-type adapter can
 * show: the class extends AbstractExpandableItem with itself as the child type and implements
 * MultiItemEntity. Unlike a fixed-type row, its level and item type come from the level and type
 * fields, so the data decides each row's depth and layout. Children can live in two places, the
 * childs list set here and the inherited sub-item list, and nothing in the class copies between
 * them. toString prints every field and recurses into childs.
 */
package com.galnelor.patient.patientshealthy.bean.recovery;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ReprogramBean extends AbstractExpandableItem<ReprogramBean> implements Serializable,MultiItemEntity {

    private String code;
    private String majorName;
    private String popularName;
    private String cause;
    private String explains;
    /**
     * leaf, skip and used are strings rather than booleans, and nothing here interprets their
     * values.
     */
    private String leaf;
    private String skip;
    private String used;
    private String motionVideoPath;
    /**
     * level and type default to 0 until set, so an unset node reports level 0 and item type 0.
     */
    private int level;
    private int type;
    /**
     * Separate from the inherited sub-items. It is null until set, and toString then prints null
     * for it.
     */
    private List<ReprogramBean> childs;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getPopularName() {
        return popularName;
    }

    public void setPopularName(String popularName) {
        this.popularName = popularName;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getExplains() {
        return explains;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }

    public String getLeaf() {
        return leaf;
    }

    public void setLeaf(String leaf) {
        this.leaf = leaf;
    }

    public String getSkip() {
        return skip;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public String getMotionVideoPath() {
        return motionVideoPath;
    }

    public void setMotionVideoPath(String motionVideoPath) {
        this.motionVideoPath = motionVideoPath;
    }

    public List<ReprogramBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ReprogramBean> childs) {
        this.childs = childs;
    }

    @Override
    public int getLevel() {
        // Backed by the level field, so calling setLevel changes what the adapter reads for this
        // node.
        return level;
    }

    @Override
    public int getItemType() {
        // Reads the same type field as getType, so the two getters always agree.
        return type;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Concatenating childs calls toString on each child, so the output grows with the whole
        // subtree. A childs list that contains this node or one of its ancestors recurses until a
        // StackOverflowError is thrown.
        return "ReprogramBean{" +
                "code='" + code + '\'' +
                ", majorName='" + majorName + '\'' +
                ", popularName='" + popularName + '\'' +
                ", cause='" + cause + '\'' +
                ", explains='" + explains + '\'' +
                ", leaf='" + leaf + '\'' +
                ", skip='" + skip + '\'' +
                ", used='" + used + '\'' +
                ", motionVideoPath='" + motionVideoPath + '\'' +
                ", level=" + level +
                ", type=" + type +
                ", childs=" + childs +
                '}';
    }
}
