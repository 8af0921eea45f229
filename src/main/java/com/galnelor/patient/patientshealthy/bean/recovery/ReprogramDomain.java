/*
 * Models a result as a success flag, a message and a tree of entries up to six levels deep, where
 * every level carries the same nine text fields plus a list of the next level's entries. Each
 * level also plugs into the expandable multi-type list support of the
 * BaseRecyclerViewAdapterHelper library: getItemType picks the row layout, 0 at the top through 5
 * at the bottom, and getLevel gives the expansion depth, 0 through 4. The five upper levels extend
 * AbstractExpandableItem typed to the next class down, so sub-items added for expansion must be
 * entries of the next level, while the sixth level cannot expand at all. All classes are
 * Serializable, so a whole tree can be carried as one serialized object.
 */
package com.galnelor.patient.patientshealthy.bean.recovery;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder with no behavior beyond its three fields; nothing sets defaults, so success is
 * false and message and biz are null until a setter or deserializer fills them.
 */
public class ReprogramDomain implements Serializable {

    private String message;
    private boolean success;
    /**
     * Root entries of the tree; this may be null or empty, so code walking the tree must check
     * before iterating. Serializing the holder also requires the list object itself to be
     * serializable, as ArrayList is.
     */
    private List<BizBean> biz;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing through the result
     * changes this object's tree.
     */
    public List<BizBean> getBiz() {
        return biz;
    }

    public void setBiz(List<BizBean> biz) {
        this.biz = biz;
    }

    /**
     * Level-0 entry. As a static nested class it can be built without an enclosing
     * ReprogramDomain, and its type argument restricts the sub-items it expands into to level-1
     * ChildsBeanXXX entries. For example, a BizBean with one ChildsBeanXXX sub-item that itself
     * holds two ChildsBeanXX sub-items shows as a type-0 row, then after expanding a type-1 row,
     * then after expanding that one two type-2 rows.
     */
    public static class BizBean extends AbstractExpandableItem<BizBean.ChildsBeanXXX> implements MultiItemEntity, Serializable {

        /**
         * The same nine String fields recur unchanged at every level; none is validated or
         * defaulted, so each may be null when the source omits it.
         */
        private String code;
        private String majorName;
        private String popularName;
        private String cause;
        private String explains;
        private String leaf;
        private String skip;
        private String used;
        private String motionVideoPath;
        /**
         * Children as stored by setChilds. This field is separate from the sub-item list inherited
         * from AbstractExpandableItem: setChilds only assigns it and never calls addSubItem, so
         * what the adapter expands under this row comes from the inherited list, not from here.
         */
        private List<ChildsBeanXXX> childs;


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

        public List<ChildsBeanXXX> getChilds() {
            return childs;
        }

        /**
         * Stores the given reference as is, including null; it does not copy the list or register
         * its entries as expandable sub-items.
         */
        public void setChilds(List<ChildsBeanXXX> childs) {
            this.childs = childs;
        }

        /**
         * Layout key for the multi-type adapter; 0 marks a top-level row. The six classes each
         * return a different value, so changing one can make two levels share a layout.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Depth reported to the expandable adapter; at every expandable level it equals the item
         * type, so keep the two in step with the nesting order, with 0 for the root.
         */
        @Override
        public int getLevel() {
            return 0;
        }

        /**
         * Level-1 entry with the same fields as the level above; its expandable sub-items are
         * restricted to ChildsBeanXX.
         */
        public static class ChildsBeanXXX extends AbstractExpandableItem<ChildsBeanXXX.ChildsBeanXX> implements MultiItemEntity, Serializable {
            private String code;
            private String majorName;
            private String popularName;
            private String cause;
            private String explains;
            private String leaf;
            private String skip;
            private String used;
            private String motionVideoPath;
            /**
             * Level-2 children as assigned by setChilds; like the level above, this is kept apart
             * from the inherited sub-item list.
             */
            private List<ChildsBeanXX> childs;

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

            public List<ChildsBeanXX> getChilds() {
                return childs;
            }

            public void setChilds(List<ChildsBeanXX> childs) {
                this.childs = childs;
            }

            /**
             * Type 1 selects the layout for level-1 rows.
             */
            @Override
            public int getItemType() {
                return 1;
            }

            /**
             * Depth 1, one below BizBean.
             */
            @Override
            public int getLevel() {
                return 1;
            }

            /**
             * Level-2 entry whose expandable sub-items are restricted to ChildsBeanX.
             */
            public static class ChildsBeanXX extends AbstractExpandableItem<ChildsBeanXX.ChildsBeanX> implements MultiItemEntity, Serializable {
                private String code;
                private String majorName;
                private String popularName;
                private String cause;
                private String explains;
                private String leaf;
                private String skip;
                private String used;
                private String motionVideoPath;
                /**
                 * Level-3 children, stored only in this field and not added as sub-items by the
                 * setter.
                 */
                private List<ChildsBeanX> childs;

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

                public List<ChildsBeanX> getChilds() {
                    return childs;
                }

                public void setChilds(List<ChildsBeanX> childs) {
                    this.childs = childs;
                }

                /**
                 * Type 2, distinct from every other level's key.
                 */
                @Override
                public int getItemType() {
                    return 2;
                }

                /**
                 * Depth 2, matching the item type.
                 */
                @Override
                public int getLevel() {
                    return 2;
                }

                /**
                 * Level-3 entry whose expandable sub-items are restricted to ChildsBean.
                 */
                public static class ChildsBeanX extends AbstractExpandableItem<ChildsBeanX.ChildsBean> implements MultiItemEntity, Serializable {
                    private String code;
                    private String majorName;
                    private String popularName;
                    private String cause;
                    private String explains;
                    private String leaf;
                    private String skip;
                    private String used;
                    private String motionVideoPath;
                    private List<ChildsBean> childs;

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

                    public List<ChildsBean> getChilds() {
                        return childs;
                    }

                    public void setChilds(List<ChildsBean> childs) {
                        this.childs = childs;
                    }

                    /**
                     * Type 3, distinct from every other level's key.
                     */
                    @Override
                    public int getItemType() {
                        return 3;
                    }

                    /**
                     * Depth 3, matching the item type.
                     */
                    @Override
                    public int getLevel() {
                        return 3;
                    }

                    /**
                     * Level-4 entry and the deepest class that can expand; its sub-items are
                     * restricted to ChildsBeanOne rows.
                     */
                    public static class ChildsBean extends AbstractExpandableItem<ChildsBean.ChildsBeanOne> implements MultiItemEntity, Serializable {
                        private String code;
                        private String majorName;
                        private String popularName;
                        private String cause;
                        private String explains;
                        private String leaf;
                        private String skip;
                        private String used;
                        private String motionVideoPath;
                        private List<ChildsBeanOne> childs;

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

                        public List<ChildsBeanOne> getChilds() {
                            return childs;
                        }

                        public void setChilds(List<ChildsBeanOne> childs) {
                            this.childs = childs;
                        }

                        /**
                         * Type 4, distinct from every other level's key.
                         */
                        @Override
                        public int getItemType() {
                            return 4;
                        }

                        /**
                         * Depth 4, the largest depth in the tree.
                         */
                        @Override
                        public int getLevel() {
                            return 4;
                        }

                        /**
                         * Level-5 entry at the bottom of the tree. It implements only
                         * MultiItemEntity and does not extend AbstractExpandableItem, so it has no
                         * sub-items and no getLevel and is shown as a plain row that cannot be
                         * expanded.
                         */
                        public static class ChildsBeanOne implements MultiItemEntity, Serializable {
                            private String code;
                            private String majorName;
                            private String popularName;
                            private String cause;
                            private String explains;
                            private String leaf;
                            private String skip;
                            private String used;
                            private String motionVideoPath;
                            /**
                             * Typed as List<?> because no deeper level is modeled; elements may be
                             * of any type, but serializing this object throws
                             * NotSerializableException if any element is not serializable.
                             */
                            private List<?> childs;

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

                            public List<?> getChilds() {
                                return childs;
                            }

                            /**
                             * Accepts a list of any element type and stores the reference
                             * unchanged.
                             */
                            public void setChilds(List<?> childs) {
                                this.childs = childs;
                            }


                            /**
                             * Type 5, the only layout key with no matching depth, since this class
                             * cannot expand.
                             */
                            @Override
                            public int getItemType() {
                                return 5;
                            }
                        }
                    }
                }
            }
        }
    }
}
