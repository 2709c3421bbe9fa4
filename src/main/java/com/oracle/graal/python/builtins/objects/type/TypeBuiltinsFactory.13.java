package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeClass;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonTypes;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.QualNameNode.class)
    static final class QualNameNodeFactory implements NodeFactory<TypeBuiltins.QualNameNode> {

        private QualNameNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.QualNameNode> getNodeClass() {
            return TypeBuiltins.QualNameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two executed children, the class and the value being assigned, or "no
            // value" when reading.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.QualNameNode createNode(Object... args) {
            // The factory takes no constructor arguments. Any argument count other than zero is
            // rejected.
            if (args.length == 0) {
                return QualNameNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TypeBuiltins.QualNameNode> getInstance() {
            return QUAL_NAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * The factory is stateless, so one shared instance is enough.
         */
        private static final QualNameNodeFactory QUAL_NAME_NODE_FACTORY_INSTANCE = new QualNameNodeFactory();

        @NeverDefault
        public static TypeBuiltins.QualNameNode create() {
            return new QualNameNodeGen();
        }

        @GeneratedBy(TypeBuiltins.QualNameNode.class)
        static final class QualNameNodeGen extends TypeBuiltins.QualNameNode {

            /**
             * The state of the two inlined nodes lives in SetName1Data.setName1_state_0_, not in
             * this node. The cast node owns bits 0 to 7 and the raise node owns bit 8, so the
             * ranges must not overlap.
             */
            private static final InlineSupport.StateField SET_NAME1__QUAL_NAME_NODE_SET_NAME1_STATE_0_UPDATER = InlineSupport.StateField.create(SetName1Data.lookup_(), "setName1_state_0_");
            private static final CastToTruffleStringNode INLINED_SET_NAME1_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            QualNameNodeGen.SET_NAME1__QUAL_NAME_NODE_SET_NAME1_STATE_0_UPDATER.subUpdater(0, 8),
                            InlineSupport.ReferenceField.create(SetName1Data.lookup_(), "setName1_castToStringNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(SetName1Data.lookup_(), "setName1_castToStringNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SET_NAME1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            QualNameNodeGen.SET_NAME1__QUAL_NAME_NODE_SET_NAME1_STATE_0_UPDATER.subUpdater(8, 1),
                            InlineSupport.ReferenceField.create(SetName1Data.lookup_(), "setName1_raiseNode__field1_", Node.class)));

            @Node.Child private PRaiseNode raiseNode;
            @Node.Child private QualNameNodeGen.SetName1Data setName1_cache;
            @Node.Child private QualNameNodeGen.GetNativeData getNative_cache;

            @CompilerDirectives.CompilationFinal private int state_0_;

            private QualNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object clsValue, Object valValue) {
                // state_0_ records which branches have been activated, one bit each: 0b1 getName
                // for PythonBuiltinClassType, 0b10 getName for PythonManagedClass, 0b100 setName
                // for PythonBuiltinClass, 0b1000 setName for PythonClass, 0b10000 getNative,
                // 0b100000 setNative. A value of 0 means nothing has run yet, so execution goes
                // straight to specialization.
                int state_0 = state_0_;
                if ((state_0 != 0)) {
                    if ((state_0 & 0b11) != 0) {
                        // Both getName branches require a PNone that is also "no value", meaning a
                        // read of the attribute. Any other value means an assignment and is
                        // handled by the setter branches.
                        if (valValue instanceof PNone) {
                            PNone value_ = (PNone) valValue;
                            if ((state_0 & 0b1) != 0 && clsValue instanceof PythonBuiltinClassType) {
                                PythonBuiltinClassType cls_ = (PythonBuiltinClassType) clsValue;
                                if (PGuards.isNoValue(value_)) {
                                    return TypeBuiltins.QualNameNode.getName(cls_, value_);
                                }
                            }
                            if ((state_0 & 0b10) != 0 && clsValue instanceof PythonManagedClass) {
                                PythonManagedClass cls_ = (PythonManagedClass) clsValue;
                                if (PGuards.isNoValue(value_)) {
                                    return TypeBuiltins.QualNameNode.getName(cls_, value_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1100) != 0) {
                        if ((state_0 & 0b100) != 0 && clsValue instanceof PythonBuiltinClass) {
                            PythonBuiltinClass cls_ = (PythonBuiltinClass) clsValue;
                            {
                                // A set bit alone is not trusted. If the shared raiseNode is still
                                // null, the call falls through to executeAndSpecialize, which
                                // creates it.
                                PRaiseNode raiseNode_ = this.raiseNode;
                                if (raiseNode_ != null) {
                                    if (!(PGuards.isNoValue(valValue))) {
                                        return TypeBuiltins.QualNameNode.setName(cls_, valValue, raiseNode_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 && clsValue instanceof PythonClass) {
                            PythonClass cls_ = (PythonClass) clsValue;
                            {
                                QualNameNodeGen.SetName1Data s1_ = this.setName1_cache;
                                if (s1_ != null) {
                                    if (!(PGuards.isNoValue(valValue)) && !(PGuards.isPythonBuiltinClass(cls_))) {
                                        // The inlined nodes keep their fields in SetName1Data, so
                                        // that node must be passed as the inlining target, not
                                        // this.
                                        Node inliningTarget = s1_;
                                        return TypeBuiltins.QualNameNode.setName(cls_, valValue, inliningTarget, INLINED_SET_NAME1_CAST_TO_STRING_NODE_, INLINED_SET_NAME1_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b110000) != 0) {
                        // Native classes are recognised through PythonTypes, not instanceof, so
                        // this group is tested after the managed and builtin kinds.
                        if (PythonTypes.isNativeClass(clsValue)) {
                            PythonNativeClass cls_ = PythonTypes.asNativeClass(clsValue);
                            // Reading needs a PNone that is "no value". Any other value, PNone
                            // included, is treated as an assignment and goes to setNative.
                            if ((state_0 & 0b10000) != 0 && valValue instanceof PNone) {
                                PNone value_ = (PNone) valValue;
                                {
                                    QualNameNodeGen.GetNativeData s2_ = this.getNative_cache;
                                    if (s2_ != null) {
                                        if (PGuards.isNoValue(value_)) {
                                            return TypeBuiltins.QualNameNode.getNative(cls_, value_, s2_.getTypeFlagsNode_, s2_.getHtName_, s2_.getTpNameNode_, s2_.codePointLengthNode_, s2_.indexOfCodePointNode_, s2_.substringNode_);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b100000) != 0) {
                                PRaiseNode raiseNode_ = this.raiseNode;
                                if (raiseNode_ != null) {
                                    if (!(PGuards.isNoValue(valValue))) {
                                        return TypeBuiltins.QualNameNode.setNative(cls_, valValue, raiseNode_);
                                    }
                                }
                            }
                        }
                    }
                }
                // No active branch accepted these arguments. The compiled code is invalidated
                // because the state is about to gain a bit, and state_0_ is compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(clsValue, valValue);
            }

            /**
             * The type tests run in a fixed order and the first match wins, setting its bit.
             * PythonBuiltinClass is tested before PythonClass, and the PythonClass branch also
             * excludes builtin classes through its guard. A builtin class with a value therefore
             * always takes the 0b100 path.
             */
            private Object executeAndSpecialize(Object clsValue, Object valValue) {
                int state_0 = state_0_;
                if (valValue instanceof PNone) {
                    PNone value_ = (PNone) valValue;
                    if (clsValue instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType cls_ = (PythonBuiltinClassType) clsValue;
                        if (PGuards.isNoValue(value_)) {
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return TypeBuiltins.QualNameNode.getName(cls_, value_);
                        }
                    }
                    if (clsValue instanceof PythonManagedClass) {
                        PythonManagedClass cls_ = (PythonManagedClass) clsValue;
                        if (PGuards.isNoValue(value_)) {
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return TypeBuiltins.QualNameNode.getName(cls_, value_);
                        }
                    }
                }
                if (clsValue instanceof PythonBuiltinClass) {
                    PythonBuiltinClass cls_ = (PythonBuiltinClass) clsValue;
                    if (!(PGuards.isNoValue(valValue))) {
                        PRaiseNode raiseNode_ = this.raiseNode;
                        // A null raiseNode means "not yet created". That is why a null result from
                        // create() is rejected below: null cannot stand for a real cached value.
                        if (raiseNode_ == null) {
                            raiseNode_ = insert(PRaiseNode.create());
                            if ((raiseNode_) == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for " +
                                                "shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            // The fence makes the inserted raise node fully visible before the
                            // field that publishes it is written, so another thread that reads a
                            // non-null raiseNode never sees a half-built node.
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_;
                        }
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return TypeBuiltins.QualNameNode.setName(cls_, valValue, raiseNode_);
                    }
                }
                if (clsValue instanceof PythonClass) {
                    PythonClass cls_ = (PythonClass) clsValue;
                    if (!(PGuards.isNoValue(valValue)) && !(PGuards.isPythonBuiltinClass(cls_))) {
                        // SetName1Data is inserted as a child first, so the inlined cast and raise
                        // nodes get a parent when they write their fields into it.
                        QualNameNodeGen.SetName1Data s1_ = insert(new QualNameNodeGen.SetName1Data());
                        Node inliningTarget = s1_;
                        // Publish the SetName1Data only after it is adopted, and set the state bit
                        // only after the field is written. The fast path tests the bit first and
                        // then still null-checks the cache.
                        VarHandle.storeStoreFence();
                        this.setName1_cache = s1_;
                        state_0 = state_0 | 0b1000;
                        state_0_ = state_0;
                        return TypeBuiltins.QualNameNode.setName(cls_, valValue, inliningTarget, INLINED_SET_NAME1_CAST_TO_STRING_NODE_, INLINED_SET_NAME1_RAISE_NODE_);
                    }
                }
                if (PythonTypes.isNativeClass(clsValue)) {
                    PythonNativeClass cls_ = PythonTypes.asNativeClass(clsValue);
                    if (valValue instanceof PNone) {
                        PNone value_ = (PNone) valValue;
                        if (PGuards.isNoValue(value_)) {
                            QualNameNodeGen.GetNativeData s2_ = insert(new QualNameNodeGen.GetNativeData());
                            {
                                TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = s2_.insert(TypeNodesFactory.GetTypeFlagsNodeGen.create());
                                Objects.requireNonNull(getTypeFlagsNode__, "A specialization cache returned a default value. The cache initializer must never return a " +
                                                "default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value " +
                                                "or make sure the cache initializer never returns the default value.");
                                s2_.getTypeFlagsNode_ = getTypeFlagsNode__;
                                CStructAccess.ReadObjectNode getHtName__ = s2_.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                                Objects.requireNonNull(getHtName__, "A specialization cache returned a default value. The cache initializer must never return a " +
                                                "default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value " +
                                                "or make sure the cache initializer never returns the default value.");
                                s2_.getHtName_ = getHtName__;
                                CStructAccess.ReadCharPtrNode getTpNameNode__ = s2_.insert(CStructAccessFactory.ReadCharPtrNodeGen.create());
                                Objects.requireNonNull(getTpNameNode__, "A specialization cache returned a default value. The cache initializer must never return a " +
                                                "default value for this cache. Use @Cached(neverDefault=false) " +
                                                "to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.getTpNameNode_ = getTpNameNode__;
                                TruffleString.CodePointLengthNode codePointLengthNode__ = s2_.insert(TruffleString.CodePointLengthNode.create());
                                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a " +
                                                "default value for this cache. Use @Cached(neverDefault=false) " +
                                                "to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.codePointLengthNode_ = codePointLengthNode__;
                                TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = s2_.insert(TruffleString.IndexOfCodePointNode.create());
                                Objects.requireNonNull(indexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a " +
                                                "default value for this cache. Use @Cached(neverDefault=false) " +
                                                "to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.indexOfCodePointNode_ = indexOfCodePointNode__;
                                TruffleString.SubstringNode substringNode__ = s2_.insert(TruffleString.SubstringNode.create());
                                Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a " +
                                                "default value for this cache. Use @Cached(neverDefault=false) " +
                                                "to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.substringNode_ = substringNode__;
                            }
                            // All six child nodes are created and stored before this fence, so a
                            // reader that sees getNative_cache non-null also sees every field
                            // inside it set.
                            VarHandle.storeStoreFence();
                            this.getNative_cache = s2_;
                            state_0 = state_0 | 0b10000;
                            state_0_ = state_0;
                            return TypeBuiltins.QualNameNode.getNative(cls_, value_, s2_.getTypeFlagsNode_, s2_.getHtName_, s2_.getTpNameNode_, s2_.codePointLengthNode_, s2_.indexOfCodePointNode_,
                                            s2_.substringNode_);
                        }
                    }
                    if (!(PGuards.isNoValue(valValue))) {
                        PRaiseNode raiseNode_ = this.raiseNode;
                        if (raiseNode_ == null) {
                            raiseNode_ = insert(PRaiseNode.create());
                            if ((raiseNode_) == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for " +
                                                "shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            // This is the same fence-then-publish order as the setName branch.
                            // Both branches share one raiseNode, so whichever activates first
                            // creates it and the other reuses it.
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_;
                        }
                        state_0 = state_0 | 0b100000;
                        state_0_ = state_0;
                        return TypeBuiltins.QualNameNode.setNative(cls_, valValue, raiseNode_);
                    }
                }
                // This is reached only when no branch matches. Examples are a value that is PNone
                // but not "no value" with a managed class, or a cls that is none of the handled
                // kinds.
                throw new UnsupportedSpecializationException(this, null, clsValue, valValue);
            }

            @GeneratedBy(TypeBuiltins.QualNameNode.class)
            @DenyReplace
            private static final class SetName1Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName1_castToStringNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName1_castToStringNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName1_raiseNode__field1_;

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setName1_state_0_;

                SetName1Data() {
                }

                /**
                 * This lookup has private access to SetName1Data's fields. The StateField and
                 * ReferenceField handles above need that access to reach the inlined nodes'
                 * storage.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * This node holds the cached children used only by getNative. They are created
             * together on first use and never replaced.
             */
            @GeneratedBy(TypeBuiltins.QualNameNode.class)
            @DenyReplace
            private static final class GetNativeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * These fields are package-visible so that the fast path in the enclosing node can
                 * read them directly.
                 */
                @Node.Child TypeNodes.GetTypeFlagsNode getTypeFlagsNode_;
                @Node.Child CStructAccess.ReadObjectNode getHtName_;
                @Node.Child CStructAccess.ReadCharPtrNode getTpNameNode_;
                @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
                @Node.Child TruffleString.SubstringNode substringNode_;

                GetNativeData() {
                }
            }
        }
    }

    @GeneratedBy(TypeBuiltins.DictoffsetNode.class)
    static final class DictoffsetNodeFactory implements NodeFactory<TypeBuiltins.DictoffsetNode> {

        private DictoffsetNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.DictoffsetNode> getNodeClass() {
            return TypeBuiltins.DictoffsetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is one executed child, the type.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.DictoffsetNode createNode(Object... args) {
            if (args.length == 0) {
                return DictoffsetNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TypeBuiltins.DictoffsetNode> getInstance() {
            return DICTOFFSET_NODE_FACTORY_INSTANCE;
        }

        private static final DictoffsetNodeFactory DICTOFFSET_NODE_FACTORY_INSTANCE = new DictoffsetNodeFactory();

        @NeverDefault
        public static TypeBuiltins.DictoffsetNode create() {
            return new DictoffsetNodeGen();
        }

        @GeneratedBy(TypeBuiltins.DictoffsetNode.class)
        static final class DictoffsetNodeGen extends TypeBuiltins.DictoffsetNode {

            /**
             * The handles are bound to this class's own private fields, so the inlined
             * GetDictOffsetNode keeps its state in this node. It uses only bit 0 of state_0_.
             */
            private static final InlineSupport.StateField STATE_0_DictoffsetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final TypeNodes.GetDictOffsetNode INLINED_GET_DICT_OFFSET_NODE_ = TypeNodesFactory.GetDictOffsetNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetDictOffsetNode.class,
                            DictoffsetNodeGen.STATE_0_DictoffsetNode_UPDATER.subUpdater(0, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDictOffsetNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDictOffsetNode__field2_", Node.class)));

            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDictOffsetNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDictOffsetNode__field2_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private DictoffsetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object type) {
                // There is no specialization state to check. Every call goes straight to the
                // inlined GetDictOffsetNode, with this node as the holder of its fields.
                Node inliningTarget = this;
                return getDictoffsetType(type, inliningTarget, INLINED_GET_DICT_OFFSET_NODE_);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.ItemsizeNode.class)
    static final class ItemsizeNodeFactory implements NodeFactory<TypeBuiltins.ItemsizeNode> {

        private ItemsizeNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.ItemsizeNode> getNodeClass() {
            return TypeBuiltins.ItemsizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.ItemsizeNode createNode(Object... args) {
            if (args.length == 0) {
                return ItemsizeNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TypeBuiltins.ItemsizeNode> getInstance() {
            return ITEMSIZE_NODE_FACTORY_INSTANCE;
        }

        private static final ItemsizeNodeFactory ITEMSIZE_NODE_FACTORY_INSTANCE = new ItemsizeNodeFactory();

        @NeverDefault
        public static TypeBuiltins.ItemsizeNode create() {
            return new ItemsizeNodeGen();
        }

        @GeneratedBy(TypeBuiltins.ItemsizeNode.class)
        static final class ItemsizeNodeGen extends TypeBuiltins.ItemsizeNode {

            /**
             * The inlined GetItemSizeNode uses only bit 0 of state_0_ and a single reference field
             * of this node.
             */
            private static final InlineSupport.StateField STATE_0_ItemsizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final TypeNodes.GetItemSizeNode INLINED_GET_ITEMSIZE_NODE_ = TypeNodesFactory.GetItemSizeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetItemSizeNode.class,
                            ItemsizeNodeGen.STATE_0_ItemsizeNode_UPDATER.subUpdater(0, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemsizeNode__field1_", Node.class)));

            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemsizeNode__field1_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private ItemsizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object type) {
                // Every call delegates directly, with no guards, and this node is the inlining
                // target for the field handles above.
                Node inliningTarget = this;
                return TypeBuiltins.ItemsizeNode.getItemsizeType(type, inliningTarget, INLINED_GET_ITEMSIZE_NODE_);
            }
        }
    }

}
