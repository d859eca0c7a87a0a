package androidx.recyclerview;

/**
 * 资源引用辅助类，表示 RecyclerView 库中资源的 ID 常量
 */
public final class R {

    private R() {
    }

    /**
     * attr 属性资源，主要用于自定义控件属性
     */
    public static final class attr {
        private attr() {}
        /** 快速滚动功能开关属性 */
        public static int fastScrollEnabled = 2130969061;
        /** 水平方向滚动条滑块的自定义绘制资源属性 */
        public static int fastScrollHorizontalThumbDrawable = 2130969062;
        /** 水平方向滚动条轨道的自定义绘制资源属性 */
        public static int fastScrollHorizontalTrackDrawable = 2130969063;
        /** 垂直方向滚动条滑块的自定义绘制资源属性 */
        public static int fastScrollVerticalThumbDrawable = 2130969064;
        /** 垂直方向滚动条轨道的自定义绘制资源属性 */
        public static int fastScrollVerticalTrackDrawable = 2130969065;
        /** 指定相关联的 LayoutManager */
        public static int layoutManager = 2130969228;
        /** RecyclerView 样式属性 */
        public static int recyclerViewStyle = 2130969539;
        /** 内容是否反向显示 */
        public static int reverseLayout = 2130969547;
        /** 分栏数量 */
        public static int spanCount = 2130969619;
        /** 内容是否从末尾开始堆叠 */
        public static int stackFromEnd = 2130969678;
    }

    /**
     * dimen 资源，定义尺寸资源
     */
    public static final class dimen {
        private dimen() {}
        /** 快速滚动条的默认厚度 */
        public static int fastscroll_default_thickness = 2131165364;
        /** 快速滚动条的边距 */
        public static int fastscroll_margin = 2131165365;
        /** 快速滚动条的最小范围 */
        public static int fastscroll_minimum_range = 2131165366;
        /** 列表项拖拽过程中每帧最大可滚动距离 */
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165374;
        /** 滑动消除列表项的最大逃逸速度 */
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165375;
        /** 滑动消除列表项的逃逸速度 */
        public static int item_touch_helper_swipe_escape_velocity = 2131165376;
    }

    /**
     * id 资源，标识组件或控件
     */
    public static final class id {
        private id() {}
        /** ItemTouchHelper 用于保存项目之前的高度值 */
        public static int item_touch_helper_previous_elevation = 2131362173;
    }

    /**
     * styleable 辅助类，帮助访问 TypedArray 中的自定义属性
     */
    public static final class styleable {
        private styleable() {}
        /** android:orientation 属性的索引 */
        public static int RecyclerView_android_orientation = 0x00000000;
        /** android:clipToPadding 属性的索引 */
        public static int RecyclerView_android_clipToPadding = 0x00000001;
        /** android:descendantFocusability 属性的索引 */
        public static int RecyclerView_android_descendantFocusability = 0x00000002;
        /** declareStyleable RecyclerView 的属性索引，是否启用快速滚动 */
        public static int RecyclerView_fastScrollEnabled = 0x00000003;
        /** declareStyleable RecyclerView 的属性索引，水平快速滚动滑块绘制样式 */
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000004;
        /** declareStyleable RecyclerView 的属性索引，水平快速滚动轨道绘制样式 */
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000005;
        /** declareStyleable RecyclerView 的属性索引，垂直快速滚动滑块绘制样式 */
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000006;
        /** declareStyleable RecyclerView 的属性索引，垂直快速滚动轨道绘制样式 */
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000007;
        /** declareStyleable RecyclerView 的属性索引，布局管理器名称 */
        public static int RecyclerView_layoutManager = 0x00000008;
        /** declareStyleable RecyclerView 的属性索引，是否反向显示内容 */
        public static int RecyclerView_reverseLayout = 0x00000009;
        /** declareStyleable RecyclerView 的属性索引，分栏数量 */
        public static int RecyclerView_spanCount = 0x0000000a;
        /** declareStyleable RecyclerView 的属性索引，是否从末尾开始堆叠 */
        public static int RecyclerView_stackFromEnd = 0x0000000b;

        /** android:orientation, android:clipToPadding, android:descendantFocusability 以及 RecyclerView 的全部属性数组 */
        public static int[] RecyclerView = {
                16842948, 16842987, 16842993,
                2130969061,
                2130969062,
                2130969063,
                2130969064,
                2130969065,
                2130969228,
                2130969547,
                2130969619,
                2130969678
        };
    }
}
