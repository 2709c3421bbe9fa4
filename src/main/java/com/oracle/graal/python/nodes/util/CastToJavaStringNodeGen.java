/*
 * Converts a value to a Java String by dispatching on its runtime type: TruffleString, PString
 * (materialized or not), PythonNativeObject, or any other value. The cached node records in
 * `state` one bit per case it has already handled. execute tries only those cases, and on a miss
 * it drops to the interpreter and calls executeAndSpecialize, which creates the child nodes the
 * case needs, sets its bit and converts the value. Cases share the two ToJavaStringNode children
 * in pairs, and the native-object case keeps its other children in a separate NativeObjectData
 * holder. Uncached checks the cases in the same order with uncached helper nodes and no state.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.cext.PythonNativeObject;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CastToJavaStringNode.class)
public final class CastToJavaStringNodeGen extends CastToJavaStringNode {

    /**
     * The inlined materialize node gets bits 5 to 7 of `state` (subUpdater(5, 3)), above the five
     * case bits 0 to 4, so the two sets of bits never overlap.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
    private static final InlineSupport.StateField NATIVE_OBJECT_STATE_UPDATER = InlineSupport.StateField.create(NativeObjectData.lookup_(), "nativeObjectState");
    private static final StringNodes.StringMaterializeNode INLINED_P_STRING_GENERIC_MATERIALIZE_NODE_ = StringNodesFactory.StringMaterializeNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.StringMaterializeNode.class, STATE_UPDATER.subUpdater(5, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "materializeNode", Node.class)));
    /**
     * The inlined GetClassNode keeps its state in the low 17 bits of nativeObjectState and its
     * child in getClassNodeField, both on NativeObjectData, so calls to it must pass that holder
     * as the inlining target.
     */
    private static final GetClassNode INLINED_NATIVE_OBJECT_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, NATIVE_OBJECT_STATE_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(NativeObjectData.lookup_(), "getClassNodeField", Node.class)));
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit layout: bit 0 is string, bit 1 is materialized PString, bit 2 is generic PString, bit 3
     * is native object and bit 4 is unsupported; bits 5 to 7 belong to the inlined materialize
     * node. This class only ever ORs bits in and never clears them.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
    /**
     * Shared by the string case and the materialized-PString case; toJavaString below is shared by
     * the generic-PString case and the native-object case.
     */
    @Child private TruffleString.ToJavaStringNode toJavaStringNode;
    @Child private TruffleString.ToJavaStringNode toJavaString;
    @Child @InlineSupport.UnsafeAccessedField private Node materializeNode;
    @Child private NativeObjectData nativeObject_cache;

    private CastToJavaStringNodeGen() {
    }

    @Override
    public String execute(Object value) throws CannotCastException {
        int state = this.state;
        // A fresh node has state 0, so its first call skips every check and goes straight to
        // specialization.
        if ((state & 0b11111) != 0 /* is-active string || p-string-materialized || p-string-generic || native-object || unsupported */) {
            if ((state & 0b1) != 0 /* is-active string */ && value instanceof TruffleString) {
                TruffleString valueCast0_ = (TruffleString) value;
                TruffleString.ToJavaStringNode toJavaStringNode_ = this.toJavaStringNode;
                // If the child is still null, the code falls through to specialization instead of
                // calling the case with a null node.
                if (toJavaStringNode_ != null) {
                    return CastToJavaStringNode.doString(valueCast0_, toJavaStringNode_);
                }
            }
            if ((state & 0b110) != 0 /* is-active p-string-materialized || is-active p-string-generic */ && value instanceof PString) {
                PString valueCast1_ = (PString) value;
                if ((state & 0b10) != 0 /* is-active p-string-materialized */) {
                    TruffleString.ToJavaStringNode toJavaStringNode_1 = this.toJavaStringNode;
                    // A PString can be materialized on one call and not on another, so one node
                    // can end up with both bit 1 and bit 2 set, and the materialization check
                    // picks between them on each call.
                    if (toJavaStringNode_1 != null && (valueCast1_.isMaterialized())) {
                        return CastToJavaStringNode.doPStringMaterialized(valueCast1_, toJavaStringNode_1);
                    }
                }
                if ((state & 0b100) != 0 /* is-active p-string-generic */) {
                    TruffleString.ToJavaStringNode toJavaString_ = this.toJavaString;
                    if (toJavaString_ != null && (!(valueCast1_.isMaterialized()))) {
                        // This node is the inlining target because the inlined materialize node
                        // stores its state in this.state and its child in materializeNode.
                        Node inliningTarget__ = this;
                        return CastToJavaStringNode.doPStringGeneric(valueCast1_, inliningTarget__, INLINED_P_STRING_GENERIC_MATERIALIZE_NODE_, toJavaString_);
                    }
                }
            }
            if ((state & 0b1000) != 0 /* is-active native-object */ && value instanceof PythonNativeObject) {
                PythonNativeObject valueCast3_ = (PythonNativeObject) value;
                NativeObjectData s3_ = nativeObject_cache;
                if (s3_ != null) {
                    TruffleString.ToJavaStringNode toJavaString_1 = this.toJavaString;
                    if (toJavaString_1 != null) {
                        // The holder, not this node, is the inlining target here because the
                        // inlined GetClassNode's fields live on NativeObjectData.
                        Node inliningTarget__1 = s3_;
                        return CastToJavaStringNode.doNativeObject(valueCast3_, inliningTarget__1, INLINED_NATIVE_OBJECT_GET_CLASS_NODE_, s3_.isSubtypeNode, toJavaString_1, s3_.readNode);
                    }
                }
            }
            // The unsupported case repeats its exclusion guard, so strings and native objects
            // never reach doUnsupported. For example, a TruffleString that arrives when only bit 4
            // is set fails every check and goes to specialization, which then adds bit 0.
            if ((state & 0b10000) != 0 /* is-active unsupported */ && !(PGuards.isString(value)) && !(PGuards.isNativeObject(value))) {
                return CastToJavaStringNode.doUnsupported(value);
            }
        }
        // Invalidating discards compiled code that was built for the old state, so the new bit
        // takes effect the next time the code is compiled.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(value);
    }

    /**
     * Checks the cases in the same order as execute and reads state again from the field. The
     * first case that matches creates any missing children, publishes them, ORs in its bit and
     * then calls the case method.
     */
    private String executeAndSpecialize(Object value) {
        int state = this.state;
        if (value instanceof TruffleString) {
            TruffleString valueCast0_ = (TruffleString) value;
            TruffleString.ToJavaStringNode toJavaStringNode_ = (this.toJavaStringNode);
            if (toJavaStringNode_ == null) {
                toJavaStringNode_ = (this.insert((TruffleString.ToJavaStringNode.create())));
                if (toJavaStringNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // The recheck lets a case reuse a child that another case has already inserted. The
            // fence makes the child's setup visible before the field that references it is
            // published.
            if (this.toJavaStringNode == null) {
                VarHandle.storeStoreFence();
                this.toJavaStringNode = toJavaStringNode_;
            }
            state = state | 0b1 /* add-active string */;
            this.state = state;
            return CastToJavaStringNode.doString(valueCast0_, toJavaStringNode_);
        }
        if (value instanceof PString) {
            PString valueCast1_ = (PString) value;
            if ((valueCast1_.isMaterialized())) {
                TruffleString.ToJavaStringNode toJavaStringNode_1;
                toJavaStringNode_1 = this.toJavaStringNode;
                if (toJavaStringNode_1 == null) {
                    toJavaStringNode_1 = (this.insert((TruffleString.ToJavaStringNode.create())));
                    if (toJavaStringNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.toJavaStringNode == null) {
                    VarHandle.storeStoreFence();
                    this.toJavaStringNode = toJavaStringNode_1;
                }
                state = state | 0b10 /* add-active p-string-materialized */;
                this.state = state;
                return CastToJavaStringNode.doPStringMaterialized(valueCast1_, toJavaStringNode_1);
            }
            Node inliningTarget__ = null;
            if (!(valueCast1_.isMaterialized())) {
                inliningTarget__ = this;
                TruffleString.ToJavaStringNode toJavaString_;
                toJavaString_ = this.toJavaString;
                if (toJavaString_ == null) {
                    toJavaString_ = (this.insert((TruffleString.ToJavaStringNode.create())));
                    if (toJavaString_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.toJavaString == null) {
                    VarHandle.storeStoreFence();
                    this.toJavaString = toJavaString_;
                }
                state = state | 0b100 /* add-active p-string-generic */;
                this.state = state;
                return CastToJavaStringNode.doPStringGeneric(valueCast1_, inliningTarget__, INLINED_P_STRING_GENERIC_MATERIALIZE_NODE_, toJavaString_);
            }
        }
        Node inliningTarget__1 = null;
        if (value instanceof PythonNativeObject) {
            PythonNativeObject valueCast3_ = (PythonNativeObject) value;
            NativeObjectData s3_;
            // A new holder is inserted each time this branch runs. The IsSubtypeNode and
            // ReadNativeStringNode it gets are adopted by the holder, not by this node.
            s3_ = (this.insert((new NativeObjectData())));
            inliningTarget__1 = s3_;
            IsSubtypeNode isSubtypeNode_ = s3_.insert((IsSubtypeNode.create()));
            Objects.requireNonNull(isSubtypeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s3_.isSubtypeNode = isSubtypeNode_;
            TruffleString.ToJavaStringNode toJavaString_1;
            toJavaString_1 = this.toJavaString;
            if (toJavaString_1 == null) {
                // When toJavaString does not exist yet, it is created under the holder, and the
                // field on this node then refers to it.
                toJavaString_1 = (s3_.insert((TruffleString.ToJavaStringNode.create())));
                if (toJavaString_1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.toJavaString == null) {
                {
                    this.toJavaString = toJavaString_1;
                }
            }
            CastToTruffleStringNode.ReadNativeStringNode readNode_ = s3_.insert((CastToTruffleStringNodeGen.ReadNativeStringNodeGen.create()));
            Objects.requireNonNull(readNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s3_.readNode = readNode_;
            // The fence comes before nativeObject_cache is published, because execute reads the
            // cache and its children without any lock.
            VarHandle.storeStoreFence();
            nativeObject_cache = s3_;
            state = state | 0b1000 /* add-active native-object */;
            this.state = state;
            return CastToJavaStringNode.doNativeObject(valueCast3_, inliningTarget__1, INLINED_NATIVE_OBJECT_GET_CLASS_NODE_, isSubtypeNode_, toJavaString_1, readNode_);
        }
        // A value that PGuards counts as neither a string nor a native object, for example a Java
        // Integer, takes the unsupported case.
        if (!(PGuards.isString(value)) && !(PGuards.isNativeObject(value))) {
            state = state | 0b10000 /* add-active unsupported */;
            this.state = state;
            return CastToJavaStringNode.doUnsupported(value);
        }
        // Reached only by values that PGuards counts as a string or native object but that matched
        // none of the instance checks above.
        throw new UnsupportedSpecializationException(this, null, value);
    }

    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode_, Object value) {
        return new UnsupportedSpecializationException(thisNode_, null, value);
    }

    @NeverDefault
    public static CastToJavaStringNode create() {
        return new CastToJavaStringNodeGen();
    }

    @NeverDefault
    public static CastToJavaStringNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(CastToJavaStringNode.class)
    @DenyReplace
    private static final class NativeObjectData extends Node implements DSLSupport.SpecializationDataNode {

        private static java.lang.invoke.MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

        /**
         * Only the low 17 bits are used, all by the inlined GetClassNode.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nativeObjectState;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNodeField;
        @Child IsSubtypeNode isSubtypeNode;
        @Child CastToTruffleStringNode.ReadNativeStringNode readNode;

        NativeObjectData() {
        }

    }

    @GeneratedBy(CastToJavaStringNode.class)
    @DenyReplace
    private static final class Uncached extends CastToJavaStringNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public String execute(Object value) throws CannotCastException {
            if (value instanceof TruffleString) {
                TruffleString valueCast0_ = (TruffleString) value;
                return CastToJavaStringNode.doString(valueCast0_, TruffleString.ToJavaStringNode.getUncached());
            }
            if (value instanceof PString) {
                PString valueCast1_ = (PString) value;
                if ((valueCast1_.isMaterialized())) {
                    return CastToJavaStringNode.doPStringMaterialized(valueCast1_, TruffleString.ToJavaStringNode.getUncached());
                }
                if (!(valueCast1_.isMaterialized())) {
                    return CastToJavaStringNode.doPStringGeneric(valueCast1_, this, StringNodesFactory.StringMaterializeNodeGen.getUncached(), TruffleString.ToJavaStringNode.getUncached());
                }
            }
            if (value instanceof PythonNativeObject) {
                PythonNativeObject valueCast3_ = (PythonNativeObject) value;
                return CastToJavaStringNode.doNativeObject(valueCast3_, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), TruffleString.ToJavaStringNode.getUncached(), CastToTruffleStringNodeGen.ReadNativeStringNodeGen.getUncached());
            }
            if (!(PGuards.isString(value)) && !(PGuards.isNativeObject(value))) {
                return CastToJavaStringNode.doUnsupported(value);
            }
            throw CastToJavaStringNodeGen.newUnsupportedSpecializationException(this, value);
        }

    }
}
