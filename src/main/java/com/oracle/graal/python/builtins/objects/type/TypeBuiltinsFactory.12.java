package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeClass;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadCharPtrNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.ReadCharPtrNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltins.ModuleNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetTypeFlagsNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetTypeFlagsNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.truffle.PythonTypes;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;
import com.oracle.truffle.api.strings.TruffleString.IndexOfCodePointNode;
import com.oracle.truffle.api.strings.TruffleString.SubstringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Generated node factories for the type builtins.
 */
@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    /**
     * This factory produces the node for the type's module attribute. It takes no creation
     * arguments.
     */
    @GeneratedBy(TypeBuiltins.ModuleNode.class)
    static final class ModuleNodeFactory implements NodeFactory<ModuleNode> {

        private ModuleNodeFactory() {
        }

        @Override
        public Class<ModuleNode> getNodeClass() {
            return ModuleNode.class;
        }

        @Override
        public List<Class< ? extends Node>> getExecutionSignature() {
            // The node has two executed operands, self and the value. The value is the absent
            // marker for a read.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class< ? >>> getNodeSignatures() {
            // This is a single signature with no parameters, matching create().
            return List.of(List.of());
        }

        @Override
        public ModuleNode createNode(Object... arguments) {
            // Only a call with no arguments is accepted. Any argument makes the call fail rather
            // than being ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ModuleNode> getInstance() {
            return MODULE_NODE_FACTORY_INSTANCE;
        }

        /**
         * There is one shared stateless factory, returned by getInstance().
         */
        private static final ModuleNodeFactory MODULE_NODE_FACTORY_INSTANCE = new ModuleNodeFactory();

        @NeverDefault
        public static ModuleNode create() {
            return new ModuleNodeGen();
        }

        @GeneratedBy(TypeBuiltins.ModuleNode.class)
        static final class ModuleNodeGen extends ModuleNode {

            /**
             * All eight specializations share state_0_ and use one bit each, in bits 0 to 7: 0x1
             * getModuleType, 0x2 getModuleBuiltin, 0x4 getModule for managed classes, 0x8
             * setModule, 0x10 getModule for native classes, 0x20 setNative, 0x40 setModuleType,
             * 0x80 setModuleBuiltin. Bits are only ever ORed in here, never cleared.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined raise node keeps its own state in bit 8 of state_0_, via subUpdater(8,
             * 1), and its child in raiseNode_field1_. The specialization checks therefore mask
             * with 0xff so that this bit is never read as an active specialization.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            ModuleNodeGen.STATE_0_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

            /**
             * This is read once into a local at the start of each call, so every check in that
             * call sees the same snapshot.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
            /**
             * This is the shared flags reader used by both native-class specializations.
             */
            @Child private GetTypeFlagsNode getFlags;
            @Child private PRaiseNode raise;
            @Child private ReadAttributeFromObjectNode getModule0_readAttrNode_;
            @Child private WriteAttributeToObjectNode setModule_writeAttrNode_;
            /**
             * This is null until native getModule has specialized, and is set only after all five
             * of its children exist.
             */
            @Child private GetModule1Data getModule1_cache;
            @Child private WriteAttributeToObjectNode setNative_writeAttr_;
            private ModuleNodeGen() {
            }

            /**
             * Each branch repeats its guards because a set bit only records that the case was seen
             * before. The current arguments must still match.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                // If bits 0 to 7 are all zero, no specialization has run yet, and control goes
                // straight to the slow path below.
                if ((state_0 & 0xff) != 0 /* is-active */) {
                    // The three getters only accept a PNone value, so one mask of 0x1, 0x2 and 0x4
                    // lets a single instanceof check serve all of them.
                    if ((state_0 & 0x7) != 0 /* is-active getModuleType || getModuleBuiltin || getModule */ && valueValue instanceof PNone) {
                        PNone valueValue_ = (PNone) valueValue;
                        if ((state_0 & 0x1) != 0 /* is-active getModuleType */ && selfValue instanceof PythonBuiltinClassType) {
                            PythonBuiltinClassType selfValue_ = (PythonBuiltinClassType) selfValue;
                            // An absent value marks a read of the attribute, and any other value
                            // marks a write. Getter and setter specializations are told apart only
                            // by this guard.
                            if ((PGuards.isNoValue(valueValue_))) {
                                return ModuleNode.getModuleType(selfValue_, valueValue_);
                            }
                        }
                        if ((state_0 & 0x2) != 0 /* is-active getModuleBuiltin */ && selfValue instanceof PythonBuiltinClass) {
                            PythonBuiltinClass selfValue_ = (PythonBuiltinClass) selfValue;
                            if ((PGuards.isNoValue(valueValue_))) {
                                return ModuleNode.getModuleBuiltin(selfValue_, valueValue_);
                            }
                        }
                        if ((state_0 & 0x4) != 0 /* is-active getModule */ && selfValue instanceof PythonClass) {
                            PythonClass selfValue_ = (PythonClass) selfValue;
                            // A set bit is not enough on its own, so the cached child is also
                            // checked for null before use. If either check fails, control falls
                            // through to the slow path.
                            ReadAttributeFromObjectNode readAttrNode__ = this.getModule0_readAttrNode_;
                            if (readAttrNode__ != null) {
                                if ((PGuards.isNoValue(valueValue_))) {
                                    Node inliningTarget__ = this;
                                    return ModuleNode.getModule(selfValue_, valueValue_, inliningTarget__, readAttrNode__, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0x8) != 0 /* is-active setModule */ && selfValue instanceof PythonClass) {
                        PythonClass selfValue_ = (PythonClass) selfValue;
                        WriteAttributeToObjectNode writeAttrNode__ = this.setModule_writeAttrNode_;
                        if (writeAttrNode__ != null) {
                            if (!(PGuards.isNoValue(valueValue))) {
                                return ModuleNode.setModule(selfValue_, valueValue, writeAttrNode__);
                            }
                        }
                    }
                    // Both native-class cases share the isNativeClass guard and the conversion to
                    // PythonNativeClass, which is done once for both.
                    if ((state_0 & 0x30) != 0 /* is-active getModule (native), setNative */ && PythonTypes.isNativeClass(selfValue)) {
                        Object selfValue_ = (Object) selfValue;
                        PythonNativeClass selfValue_1_ = PythonTypes.asNativeClass(selfValue_);
                        if ((state_0 & 0x10) != 0 /* is-active getModule (native) */ && valueValue instanceof PNone) {
                            PNone valueValue_1_ = (PNone) valueValue;
                            GetModule1Data s4_ = this.getModule1_cache;
                            if (s4_ != null) {
                                GetTypeFlagsNode getFlags__ = this.getFlags;
                                if (getFlags__ != null) {
                                    if ((PGuards.isNoValue(valueValue_1_))) {
                                        Node inliningTarget__1 = this;
                                        return ModuleNode.getModule(selfValue_1_, valueValue_1_, inliningTarget__1, s4_.readAttr_, getFlags__, s4_.getTpNameNode_, s4_.codePointLengthNode_, s4_.indexOfCodePointNode_, s4_.substringNode_, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0x20) != 0 /* is-active setNative */) {
                            GetTypeFlagsNode getFlags__ = this.getFlags;
                            if (getFlags__ != null) {
                                WriteAttributeToObjectNode writeAttr__ = this.setNative_writeAttr_;
                                if (writeAttr__ != null) {
                                    if (!(PGuards.isNoValue(valueValue))) {
                                        Node inliningTarget__2 = this;
                                        return ModuleNode.setNative(selfValue_1_, valueValue, inliningTarget__2, getFlags__, writeAttr__, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                    // The setters for builtin types and builtin classes take the shared raise node
                    // in place of an attribute writer.
                    if ((state_0 & 0xc0) != 0 /* is-active setModuleType, setModuleBuiltin */) {
                        if ((state_0 & 0x40) != 0 /* is-active setModuleType */ && selfValue instanceof PythonBuiltinClassType) {
                            PythonBuiltinClassType selfValue_ = (PythonBuiltinClassType) selfValue;
                            PRaiseNode raise__ = this.raise;
                            if (raise__ != null) {
                                if (!(PGuards.isNoValue(valueValue))) {
                                    return ModuleNode.setModuleType(selfValue_, valueValue, raise__);
                                }
                            }
                        }
                        if ((state_0 & 0x80) != 0 /* is-active setModuleBuiltin */ && selfValue instanceof PythonBuiltinClass) {
                            PythonBuiltinClass selfValue_ = (PythonBuiltinClass) selfValue;
                            PRaiseNode raise__ = this.raise;
                            if (raise__ != null) {
                                if (!(PGuards.isNoValue(valueValue))) {
                                    return ModuleNode.setModuleBuiltin(selfValue_, valueValue, raise__);
                                }
                            }
                        }
                    }
                }
                // Rewriting the state below changes which code paths are valid, so compiled code
                // is invalidated before the interpreter specializes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, valueValue);
            }

            /**
             * Cases are tried in the same order as in execute(). The first case whose guards match
             * sets its bit and returns at once. The bit is written only after its cached children
             * are in place.
             */
            private Object executeAndSpecialize(Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                if (valueValue instanceof PNone) {
                    PNone valueValue_ = (PNone) valueValue;
                    if (selfValue instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType selfValue_ = (PythonBuiltinClassType) selfValue;
                        if ((PGuards.isNoValue(valueValue_))) {
                            state_0 = state_0 | 0x1 /* add-active getModuleType */;
                            this.state_0_ = state_0;
                            return ModuleNode.getModuleType(selfValue_, valueValue_);
                        }
                    }
                    if (selfValue instanceof PythonBuiltinClass) {
                        PythonBuiltinClass selfValue_1_ = (PythonBuiltinClass) selfValue;
                        if ((PGuards.isNoValue(valueValue_))) {
                            state_0 = state_0 | 0x2 /* add-active getModuleBuiltin */;
                            this.state_0_ = state_0;
                            return ModuleNode.getModuleBuiltin(selfValue_1_, valueValue_);
                        }
                    }
                    // This stays null unless the branch that uses it is taken, so the inlined
                    // raise node is only bound to this node on that path.
                    Node inliningTarget__ = null;
                    if (selfValue instanceof PythonClass) {
                        PythonClass selfValue_2_ = (PythonClass) selfValue;
                        if ((PGuards.isNoValue(valueValue_))) {
                            inliningTarget__ = this;
                            ReadAttributeFromObjectNode readAttrNode__ = this.insert(ReadAttributeFromObjectNode.create());
                            // A null cached node cannot be stored, because null in a child field
                            // means "not yet initialized" to the fast path.
                            Objects.requireNonNull(readAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the child's construction before the field store,
                            // and the field store before the state bit. A thread that sees the bit
                            // set then also sees a fully built child.
                            VarHandle.storeStoreFence();
                            this.getModule0_readAttrNode_ = readAttrNode__;
                            state_0 = state_0 | 0x4 /* add-active getModule */;
                            // The bit is published last. Another thread that reads it set will
                            // find getModule0_readAttrNode_ already assigned.
                            this.state_0_ = state_0;
                            return ModuleNode.getModule(selfValue_2_, valueValue_, inliningTarget__, readAttrNode__, INLINED_RAISE_NODE);
                        }
                    }
                }
                if (selfValue instanceof PythonClass) {
                    PythonClass selfValue_3_ = (PythonClass) selfValue;
                    if (!(PGuards.isNoValue(valueValue))) {
                        WriteAttributeToObjectNode writeAttrNode__ = this.insert(WriteAttributeToObjectNode.create());
                        Objects.requireNonNull(writeAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.setModule_writeAttrNode_ = writeAttrNode__;
                        state_0 = state_0 | 0x8 /* add-active setModule */;
                        this.state_0_ = state_0;
                        return ModuleNode.setModule(selfValue_3_, valueValue, writeAttrNode__);
                    }
                }
                if (PythonTypes.isNativeClass(selfValue)) {
                    Object selfValue_1_ = (Object) selfValue;
                    PythonNativeClass selfValue_4_ = PythonTypes.asNativeClass(selfValue_1_);
                    Node inliningTarget__1 = null;
                    if (valueValue instanceof PNone) {
                        PNone valueValue_1_ = (PNone) valueValue;
                        if ((PGuards.isNoValue(valueValue_1_))) {
                            // The five children of native getModule are grouped in one data node.
                            // All of them are filled in before the node is published, so the fast
                            // path needs only one null check on getModule1_cache.
                            GetModule1Data s4_ = new GetModule1Data();
                            s4_ = this.insert(s4_);
                            inliningTarget__1 = this;
                            ReadAttributeFromObjectNode readAttr__ = s4_.insert(ReadAttributeFromObjectNode.createForceType());
                            Objects.requireNonNull(readAttr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s4_.readAttr_ = readAttr__;
                            // getFlags is shared between native getModule and setNative. Whichever
                            // runs first creates it, and the other reuses it.
                            GetTypeFlagsNode getFlags__shared = this.getFlags;
                            GetTypeFlagsNode getFlags__1;
                            if (getFlags__shared != null) {
                                getFlags__1 = getFlags__shared;
                            } else {
                                getFlags__1 = s4_.insert(GetTypeFlagsNodeGen.create());
                                // For a shared cache, null is reserved to mean "uninitialized", so
                                // a factory that returns null cannot be told apart from an empty
                                // cache.
                                if (getFlags__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The shared field is only filled if it is still empty, so a node
                            // already used by setNative is never replaced.
                            if (this.getFlags == null) {
                                this.getFlags = getFlags__1;
                            }
                            ReadCharPtrNode getTpNameNode__ = s4_.insert(ReadCharPtrNodeGen.create());
                            Objects.requireNonNull(getTpNameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s4_.getTpNameNode_ = getTpNameNode__;
                            CodePointLengthNode codePointLengthNode__ = s4_.insert(CodePointLengthNode.create());
                            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s4_.codePointLengthNode_ = codePointLengthNode__;
                            IndexOfCodePointNode indexOfCodePointNode__ = s4_.insert(IndexOfCodePointNode.create());
                            Objects.requireNonNull(indexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s4_.indexOfCodePointNode_ = indexOfCodePointNode__;
                            SubstringNode substringNode__ = s4_.insert(SubstringNode.create());
                            Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s4_.substringNode_ = substringNode__;
                            // This single fence covers every store into s4_, and the getFlags
                            // store above, before the data node and its state bit become visible.
                            VarHandle.storeStoreFence();
                            this.getModule1_cache = s4_;
                            state_0 = state_0 | 0x10 /* add-active getModule (native) */;
                            this.state_0_ = state_0;
                            return ModuleNode.getModule(selfValue_4_, valueValue_1_, inliningTarget__1, readAttr__, getFlags__1, getTpNameNode__, codePointLengthNode__, indexOfCodePointNode__, substringNode__, INLINED_RAISE_NODE);
                        }
                    }
                    // Any value other than the absent marker on a native class is treated as
                    // assignment through setNative.
                    Node inliningTarget__2 = null;
                    if (!(PGuards.isNoValue(valueValue))) {
                        inliningTarget__2 = this;
                        GetTypeFlagsNode getFlags__shared1 = this.getFlags;
                        GetTypeFlagsNode getFlags__3;
                        if (getFlags__shared1 != null) {
                            getFlags__3 = getFlags__shared1;
                        } else {
                            getFlags__3 = this.insert(GetTypeFlagsNodeGen.create());
                            if (getFlags__3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The fence comes before the shared field is published because, on this
                        // path, no later fence covers it.
                        if (this.getFlags == null) {
                            VarHandle.storeStoreFence();
                            this.getFlags = getFlags__3;
                        }
                        WriteAttributeToObjectNode writeAttr__ = this.insert(WriteAttributeToObjectNode.createForceType());
                        Objects.requireNonNull(writeAttr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.setNative_writeAttr_ = writeAttr__;
                        state_0 = state_0 | 0x20 /* add-active setNative */;
                        this.state_0_ = state_0;
                        return ModuleNode.setNative(selfValue_4_, valueValue, inliningTarget__2, getFlags__3, writeAttr__, INLINED_RAISE_NODE);
                    }
                }
                // Assigning to a builtin type goes through setModuleType with the shared raise
                // node. What that call then does is decided in ModuleNode.
                if (selfValue instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType selfValue_5_ = (PythonBuiltinClassType) selfValue;
                    if (!(PGuards.isNoValue(valueValue))) {
                        PRaiseNode raise__shared = this.raise;
                        PRaiseNode raise__;
                        if (raise__shared != null) {
                            raise__ = raise__shared;
                        } else {
                            raise__ = this.insert(PRaiseNode.create());
                            if (raise__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raise == null) {
                            VarHandle.storeStoreFence();
                            this.raise = raise__;
                        }
                        state_0 = state_0 | 0x40 /* add-active setModuleType */;
                        this.state_0_ = state_0;
                        return ModuleNode.setModuleType(selfValue_5_, valueValue, raise__);
                    }
                }
                if (selfValue instanceof PythonBuiltinClass) {
                    PythonBuiltinClass selfValue_6_ = (PythonBuiltinClass) selfValue;
                    if (!(PGuards.isNoValue(valueValue))) {
                        PRaiseNode raise__1_shared = this.raise;
                        PRaiseNode raise__1_;
                        if (raise__1_shared != null) {
                            raise__1_ = raise__1_shared;
                        } else {
                            raise__1_ = this.insert(PRaiseNode.create());
                            if (raise__1_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raise == null) {
                            VarHandle.storeStoreFence();
                            this.raise = raise__1_;
                        }
                        state_0 = state_0 | 0x80 /* add-active setModuleBuiltin */;
                        this.state_0_ = state_0;
                        return ModuleNode.setModuleBuiltin(selfValue_6_, valueValue, raise__1_);
                    }
                }
                // This is reached only if self is none of the handled class kinds. For example, an
                // object that is neither a managed class, a builtin class or type, nor a native
                // class, in a case the fast path did not already return from.
                throw new UnsupportedSpecializationException(this, null, selfValue, valueValue);
            }

            /**
             * This is a holder node for the native getModule caches. It is marked DenyReplace so
             * the holder itself cannot be swapped out of the tree.
             */
            @GeneratedBy(TypeBuiltins.ModuleNode.class)
            @DenyReplace
            private static final class GetModule1Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child ReadAttributeFromObjectNode readAttr_;
                @Child ReadCharPtrNode getTpNameNode_;
                @Child CodePointLengthNode codePointLengthNode_;
                @Child IndexOfCodePointNode indexOfCodePointNode_;
                @Child SubstringNode substringNode_;
                GetModule1Data() {
                }
            }

        }
    }

}
