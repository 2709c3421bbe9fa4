/*
 * Builds the executable nodes behind the C-API builtins declared in PythonCextBuiltins. Each
 * nested class either wraps one builtin in a node that specializes itself, or offers inlined and
 * uncached variants of a helper node. Specializing nodes keep an int of activated-case bits. Their
 * execute tests those bits and the argument types, then runs the matching static or inherited
 * method with its cached helper nodes; on a miss it drops to the interpreter and calls
 * executeAndSpecialize. That slow path creates any helpers, publishes each one, sets the bit and
 * runs the same method, so later calls take the fast path. Arguments no case accepts raise
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.GraalPythonModuleBuiltins;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeClass;
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGuards;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.PyTruffleObjectFree;
import com.oracle.graal.python.builtins.objects.cext.capi.PyTruffleObjectFreeNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.common.CArrayWrappers;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodes;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodesFactory;
import com.oracle.graal.python.builtins.objects.mmap.PMMap;
import com.oracle.graal.python.builtins.objects.object.PythonBuiltinObject;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.builtins.objects.type.PythonBuiltinClass;
import com.oracle.graal.python.builtins.objects.type.PythonClass;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
import com.oracle.graal.python.nodes.argument.positional.ExecutePositionalStarargsNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode;
import com.oracle.graal.python.nodes.frame.GetCurrentFrameRef;
import com.oracle.graal.python.nodes.frame.GetCurrentFrameRefNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds no mutable state of its own: only the two static library factories below and the nested
 * node classes, each tied by its annotation to one node class in PythonCextBuiltins.
 */
@GeneratedBy(PythonCextBuiltins.class)
public final class PythonCextBuiltinsFactory {
    /**
     * Resolved once when the class loads. Nested classes call createDispatched with a receiver
     * limit, create for one receiver, or getUncached on it, so all interop dispatch here comes
     * from this one factory.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    /**
     * Used only by the mmap data node, which builds a library instance bound to the context's
     * POSIX support object.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Factory to manage {@link PythonCextBuiltins.PromoteBorrowedValue}.
     *
     * <ul>
     * <li>1: {@code doString}</li>
     * <li>2: {@code doInteger}</li>
     * <li>3: {@code doLong}</li>
     * <li>4: {@code doDouble}</li>
     * <li>5: {@code doOther}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PromoteBorrowedValue.class)
    public static final class PromoteBorrowedValueNodeGen {
        /**
         * One shared instance for callers without a node tree; it keeps no fields, so it can be
         * reused anywhere.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Returns the stateless variant, whose execute runs behind a TruffleBoundary and fetches
         * an uncached object factory on each call instead of caching one.
         */
        @NeverDefault
        public static PythonCextBuiltins.PromoteBorrowedValue getUncached() {
            return UNCACHED;
        }

        /**
         * The host must reserve five state bits, one per case with the fallback at 0x10, and one
         * node slot that holds the PythonObjectFactory shared by the four typed cases.
         */
        @NeverDefault
        public static PythonCextBuiltins.PromoteBorrowedValue inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Keeps all mutable state in the host node reached through inliningTarget, so one instance
         * can serve many hosts. It cannot be adopted or replaced, and every method takes the host
         * as its first argument.
         */
        @GeneratedBy(PythonCextBuiltins.PromoteBorrowedValue.class)
        @DenyReplace
        private static final class Inlined extends PythonCextBuiltins.PromoteBorrowedValue implements UnadoptableNode {
            /**
             * Bit 1 means doString, 2 doInteger, 4 doLong, 8 doDouble and 0x10 doOther; in this
             * class bits are only ever added, never cleared.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * One factory shared by the four typed cases: the first of them to run creates it and
             * the rest reuse it.
             */
            private final InlineSupport.ReferenceField<PythonObjectFactory> factory;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PythonCextBuiltins.PromoteBorrowedValue.class);
                // Slot 0 of the target is the five-bit state and slot 1 the factory reference;
                // this order must match the RequiredFields list of inline.
                state_0_ = target.getState(0, 5);
                factory = target.getReference(1, PythonObjectFactory.class);
            }

            /**
             * Decides whether doOther may take arg. It returns false when a typed case that is not
             * yet active would accept arg, or when arg is a non-NaN Double, so doOther only sees
             * NaN doubles and types none of the four handle. Example: with state 0x10 and a
             * TruffleString it returns false, so the call re-specializes and activates doString
             * instead of sending the string to doOther.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object arg) {
                if ((state_0 & 1) == 0 && arg instanceof TruffleString) {
                    return false;
                }
                if ((state_0 & 2) == 0 && arg instanceof Integer) {
                    return false;
                }
                if ((state_0 & 4) == 0 && arg instanceof Long) {
                    return false;
                }
                // The Double test ignores the state bit: a non-NaN double is always doDouble's
                // case, whether or not that case has run yet, and only NaN is left for doOther.
                if (arg instanceof Double) {
                    double arg_ = (Double) arg;
                    if (!PythonCextBuiltins.PromoteBorrowedValue.isNaN(arg_)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(Node inliningTarget, Object arg) {
                // Zero state means no case has run yet, so all checks are skipped and the call
                // goes straight to specialization.
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 1) != 0 && arg instanceof TruffleString arg_) {
                        PythonObjectFactory factory_ = factory.get(inliningTarget);
                        // The factory slot is null-checked as well as the bit; a null read falls
                        // through to the slow path instead of handing null to the case.
                        if (factory_ != null) {
                            return PythonCextBuiltins.PromoteBorrowedValue.doString(arg_, factory_);
                        }
                    }
                    if ((state_0 & 2) != 0 && arg instanceof Integer) {
                        int arg1 = (Integer) arg;
                        PythonObjectFactory factory_1 = factory.get(inliningTarget);
                        if (factory_1 != null) {
                            return PythonCextBuiltins.PromoteBorrowedValue.doInteger(arg1, factory_1);
                        }
                    }
                    if ((state_0 & 4) != 0 && arg instanceof Long) {
                        long arg1 = (Long) arg;
                        PythonObjectFactory factory_2 = factory.get(inliningTarget);
                        if (factory_2 != null) {
                            return PythonCextBuiltins.PromoteBorrowedValue.doLong(arg1, factory_2);
                        }
                    }
                    if ((state_0 & 8) != 0 && arg instanceof Double) {
                        double arg1 = (Double) arg;
                        PythonObjectFactory factory_3 = factory.get(inliningTarget);
                        // NaN fails this guard even when bit 8 is set and continues to the
                        // fallback test below.
                        if (factory_3 != null && !PythonCextBuiltins.PromoteBorrowedValue.isNaN(arg1)) {
                            return PythonCextBuiltins.PromoteBorrowedValue.doDouble(arg1, factory_3);
                        }
                    }
                    // Reached only after the typed tests above missed; fallbackGuard_ repeats them
                    // against the current bits before doOther may run.
                    if ((state_0 & 0x10) != 0 && fallbackGuard_(state_0, inliningTarget, arg)) {
                        return PythonCextBuiltins.PromoteBorrowedValue.doOther(arg);
                    }
                }
                // Leaves compiled code and invalidates it, because the slow path below is about to
                // change the bits that code was built on.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, arg);
            }

            /**
             * Tests the same cases in the same order as execute but ignores the bits, and
             * activates the first that matches. Whatever is left, NaN doubles included, sets 0x10
             * and goes to doOther, so this method never raises UnsupportedSpecializationException.
             * The return type shows that every case yields a PythonBuiltinObject.
             */
            private PythonBuiltinObject executeAndSpecialize(Node inliningTarget, Object arg) {
                int state_0 = state_0_.get(inliningTarget);
                if (arg instanceof TruffleString arg_) {
                    PythonObjectFactory factory__shared = factory.get(inliningTarget);
                    PythonObjectFactory factory_;
                    if (factory__shared != null) {
                        factory_ = factory__shared;
                    } else {
                        // No factory stored yet, so a new one is created and adopted by the host
                        // node; insert is called on inliningTarget because this inlined node
                        // cannot adopt children.
                        factory_ = inliningTarget.insert(PythonObjectFactory.create());
                        if (factory_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Re-read before storing so an existing factory is never overwritten; the
                    // fence makes the new node's fields visible to other threads before its
                    // reference is.
                    if (factory.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        factory.set(inliningTarget, factory_);
                    }
                    // The bit is set after the factory is stored, so a fast path that sees the bit
                    // normally also finds the factory.
                    state_0 |= 1;
                    state_0_.set(inliningTarget, state_0);
                    return PythonCextBuiltins.PromoteBorrowedValue.doString(arg_, factory_);
                }
                // The Integer, Long and Double branches repeat the string branch, each with its
                // own bit but the same shared factory slot.
                if (arg instanceof Integer) {
                    int arg1 = (Integer) arg;
                    PythonObjectFactory factory_1_shared = factory.get(inliningTarget);
                    PythonObjectFactory factory_1;
                    if (factory_1_shared != null) {
                        factory_1 = factory_1_shared;
                    } else {
                        factory_1 = inliningTarget.insert(PythonObjectFactory.create());
                        if (factory_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (factory.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        factory.set(inliningTarget, factory_1);
                    }
                    state_0 |= 2;
                    state_0_.set(inliningTarget, state_0);
                    return PythonCextBuiltins.PromoteBorrowedValue.doInteger(arg1, factory_1);
                }
                if (arg instanceof Long) {
                    long arg1 = (Long) arg;
                    PythonObjectFactory factory_2_shared = factory.get(inliningTarget);
                    PythonObjectFactory factory_2;
                    if (factory_2_shared != null) {
                        factory_2 = factory_2_shared;
                    } else {
                        factory_2 = inliningTarget.insert(PythonObjectFactory.create());
                        if (factory_2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (factory.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        factory.set(inliningTarget, factory_2);
                    }
                    state_0 |= 4;
                    state_0_.set(inliningTarget, state_0);
                    return PythonCextBuiltins.PromoteBorrowedValue.doLong(arg1, factory_2);
                }
                // Only a non-NaN double activates bit 8; Double.NaN skips this branch and falls
                // through to doOther below.
                if (arg instanceof Double) {
                    double arg1 = (Double) arg;
                    if (!PythonCextBuiltins.PromoteBorrowedValue.isNaN(arg1)) {
                        PythonObjectFactory factory_3_shared = factory.get(inliningTarget);
                        PythonObjectFactory factory_3;
                        if (factory_3_shared != null) {
                            factory_3 = factory_3_shared;
                        } else {
                            factory_3 = inliningTarget.insert(PythonObjectFactory.create());
                            if (factory_3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (factory.get(inliningTarget) == null) {
                            VarHandle.storeStoreFence();
                            factory.set(inliningTarget, factory_3);
                        }
                        state_0 |= 8;
                        state_0_.set(inliningTarget, state_0);
                        return PythonCextBuiltins.PromoteBorrowedValue.doDouble(arg1, factory_3);
                    }
                }
                // Fallback for every other argument, NaN included; it needs no cached node, so
                // only the bit is stored.
                state_0 |= 0x10;
                state_0_.set(inliningTarget, state_0);
                return PythonCextBuiltins.PromoteBorrowedValue.doOther(arg);
            }
        }

        /**
         * Same decision order as the inlined node, but with no state: it makes the choice again on
         * every call and passes PythonObjectFactory.getUncached() where the inlined node passes
         * its cached factory.
         */
        @GeneratedBy(PythonCextBuiltins.PromoteBorrowedValue.class)
        @DenyReplace
        private static final class Uncached extends PythonCextBuiltins.PromoteBorrowedValue implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node inliningTarget, Object arg) {
                if (arg instanceof TruffleString arg_) {
                    return PythonCextBuiltins.PromoteBorrowedValue.doString(arg_,
                            PythonObjectFactory.getUncached());
                }
                if (arg instanceof Integer) {
                    int arg1 = (Integer) arg;
                    return PythonCextBuiltins.PromoteBorrowedValue.doInteger(arg1,
                            PythonObjectFactory.getUncached());
                }
                if (arg instanceof Long) {
                    long arg1 = (Long) arg;
                    return PythonCextBuiltins.PromoteBorrowedValue.doLong(arg1,
                            PythonObjectFactory.getUncached());
                }
                // As in the cached paths, NaN bypasses doDouble and ends in doOther.
                if (arg instanceof Double) {
                    double arg1 = (Double) arg;
                    if (!PythonCextBuiltins.PromoteBorrowedValue.isNaN(arg1)) {
                        return PythonCextBuiltins.PromoteBorrowedValue.doDouble(arg1,
                                PythonObjectFactory.getUncached());
                    }
                }
                return PythonCextBuiltins.PromoteBorrowedValue.doOther(arg);
            }
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffle_FileSystemDefaultEncoding}.
     *
     * <ul>
     * <li>1: {@code encoding}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffle_FileSystemDefaultEncoding.class)
    static final class PyTruffle_FileSystemDefaultEncodingNodeGen
            extends PythonCextBuiltins.PyTruffle_FileSystemDefaultEncoding {
        private PyTruffle_FileSystemDefaultEncodingNodeGen() {}

        /**
         * No state and no cached children: every call forwards straight to the static encoding
         * method.
         */
        @Override
        public Object execute() {
            return PythonCextBuiltins.PyTruffle_FileSystemDefaultEncoding.encoding();
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffle_FileSystemDefaultEncoding create() {
            return new PyTruffle_FileSystemDefaultEncodingNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffle_Type}.
     *
     * <ul>
     * <li>1: {@code doI}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffle_Type.class)
    static final class PyTruffle_TypeNodeGen extends PythonCextBuiltins.PyTruffle_Type {
        /**
         * Updater over state_0_ through which the inlined raise node gets its share of the bits.
         */
        private static final InlineSupport.StateField STATE_0_PyTruffle_Type_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        /**
         * Raise node inlined into one bit from offset 1 of state_0_ plus the raiseNode__field1_
         * slot. Bit 0 stays with doI, so the two ranges must not overlap.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                PyTruffle_TypeNodeGen.STATE_0_PyTruffle_Type_UPDATER.subUpdater(1, 1),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        /**
         * Bit 0 marks doI as active; bit 1 belongs to the inlined raise node and changes on its
         * own.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * String equality node, set once by the slow path and handed to doI as its comparison
         * helper.
         */
        @Node.Child
        private TruffleString.EqualNode eqNode_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node raiseNode__field1_;

        private PyTruffle_TypeNodeGen() {}

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // Needs bit 0 and a non-null eqNode_. This node is passed as inliningTarget because
            // the inlined raise node keeps its state in this node's fields.
            if ((state_0 & 1) != 0 && arg0 instanceof TruffleString arg0_) {
                TruffleString.EqualNode eqNode__ = eqNode_;
                if (eqNode__ != null) {
                    Node inliningTarget__ = this;
                    return PythonCextBuiltins.PyTruffle_Type.doI(arg0_, inliningTarget__, eqNode__,
                            INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Only a TruffleString is accepted. The equality node is created, adopted, fenced and
         * published before bit 0 is set; any other argument type raises
         * UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0 instanceof TruffleString arg0_) {
                inliningTarget__ = this;
                TruffleString.EqualNode eqNode__ = insert(TruffleString.EqualNode.create());
                Objects.requireNonNull(eqNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                eqNode_ = eqNode__;
                state_0 |= 1;
                state_0_ = state_0;
                return PythonCextBuiltins.PyTruffle_Type.doI(arg0_, inliningTarget__, eqNode__,
                        INLINED_RAISE_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffle_Type create() {
            return new PyTruffle_TypeNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyObjectSetAttrNode}.
     *
     * <ul>
     * <li>1: {@code doBuiltinClass}</li>
     * <li>2: {@code doNativeClass}</li>
     * <li>3: {@code doObject}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyObjectSetAttrNode.class)
    static final class PyObjectSetAttrNodeGen {
        /**
         * The host must reserve three state bits and three node slots: slot 1 for the
         * builtin-class writer, slot 2 for the native-class writer and slot 3 for the plain-object
         * writer.
         */
        @NeverDefault
        public static PythonCextBuiltins.PyObjectSetAttrNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * State lives in the host node. Each case has its own writer slot, none is shared, so
         * activating one case never touches another's child.
         */
        @GeneratedBy(PythonCextBuiltins.PyObjectSetAttrNode.class)
        @DenyReplace
        private static final class Inlined extends PythonCextBuiltins.PyObjectSetAttrNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<WriteAttributeToObjectNode> builtinClass_writeAttrNode_;
            private final InlineSupport.ReferenceField<WriteAttributeToObjectNode> nativeClass_writeAttrNode_;
            private final InlineSupport.ReferenceField<WriteAttributeToPythonObjectNode> object_writeAttrToPythonObjectNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PythonCextBuiltins.PyObjectSetAttrNode.class);
                state_0_ = target.getState(0, 3);
                builtinClass_writeAttrNode_ = target.getReference(1, WriteAttributeToObjectNode.class);
                nativeClass_writeAttrNode_ = target.getReference(2, WriteAttributeToObjectNode.class);
                object_writeAttrToPythonObjectNode_ = target.getReference(3, WriteAttributeToPythonObjectNode.class);
            }

            @Override
            void execute(Node inliningTarget, Object obj, TruffleString key, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    // Builtin classes are tested first, and the doObject branch below excludes
                    // them explicitly, so a builtin class never reaches the plain-object writer.
                    if ((state_0 & 1) != 0 && obj instanceof PythonBuiltinClass obj_) {
                        WriteAttributeToObjectNode writeAttrNode__ = builtinClass_writeAttrNode_.get(inliningTarget);
                        if (writeAttrNode__ != null) {
                            PythonCextBuiltins.PyObjectSetAttrNode.doBuiltinClass(obj_, key, value,
                                    writeAttrNode__);
                            return;
                        }
                    }
                    // Native classes use a separate force-type writer in their own slot, created
                    // the first time one arrives.
                    if ((state_0 & 2) != 0 && obj instanceof PythonNativeClass obj_1) {
                        WriteAttributeToObjectNode writeAttrNode__1 = nativeClass_writeAttrNode_.get(inliningTarget);
                        if (writeAttrNode__1 != null) {
                            PythonCextBuiltins.PyObjectSetAttrNode.doNativeClass(obj_1, key, value,
                                    writeAttrNode__1);
                            return;
                        }
                    }
                    // The isPythonBuiltinClass guard is evaluated on every call, not just when the
                    // bit was set, so the exclusion of builtin classes holds on the fast path too.
                    if ((state_0 & 4) != 0 && obj instanceof PythonObject obj_2) {
                        WriteAttributeToPythonObjectNode writeAttrToPythonObjectNode__ = object_writeAttrToPythonObjectNode_.get(inliningTarget);
                        if (writeAttrToPythonObjectNode__ != null && !PGuards.isPythonBuiltinClass(obj_2)) {
                            PythonCextBuiltins.PyObjectSetAttrNode.doObject(obj_2, key, value,
                                    writeAttrToPythonObjectNode__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, obj, key, value);
            }

            /**
             * Picks the first matching kind in the fixed order builtin class, native class, other
             * PythonObject. Each branch creates its writer through inliningTarget.insert, fences,
             * stores it and then sets its bit. Earlier bits stay set, so the node can serve
             * several kinds at once. An obj matching none raises
             * UnsupportedSpecializationException carrying the host, obj, key and value.
             */
            private void executeAndSpecialize(Node inliningTarget, Object obj, TruffleString key,
                    Object value) {
                int state_0 = state_0_.get(inliningTarget);
                if (obj instanceof PythonBuiltinClass obj_) {
                    // createForceType is used for both class kinds; the plain-object case uses
                    // WriteAttributeToPythonObjectNode.create instead.
                    WriteAttributeToObjectNode writeAttrNode__ = inliningTarget.insert(WriteAttributeToObjectNode.createForceType());
                    Objects.requireNonNull(writeAttrNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    builtinClass_writeAttrNode_.set(inliningTarget, writeAttrNode__);
                    state_0 |= 1;
                    state_0_.set(inliningTarget, state_0);
                    PythonCextBuiltins.PyObjectSetAttrNode.doBuiltinClass(obj_, key, value,
                            writeAttrNode__);
                    return;
                }
                if (obj instanceof PythonNativeClass obj_1) {
                    WriteAttributeToObjectNode writeAttrNode__1 = inliningTarget.insert(WriteAttributeToObjectNode.createForceType());
                    Objects.requireNonNull(writeAttrNode__1,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    nativeClass_writeAttrNode_.set(inliningTarget, writeAttrNode__1);
                    state_0 |= 2;
                    state_0_.set(inliningTarget, state_0);
                    PythonCextBuiltins.PyObjectSetAttrNode.doNativeClass(obj_1, key, value,
                            writeAttrNode__1);
                    return;
                }
                if (obj instanceof PythonObject obj_2 && !PGuards.isPythonBuiltinClass(obj_2)) {
                    WriteAttributeToPythonObjectNode writeAttrToPythonObjectNode__ = inliningTarget.insert(WriteAttributeToPythonObjectNode.create());
                    Objects.requireNonNull(writeAttrToPythonObjectNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    object_writeAttrToPythonObjectNode_.set(inliningTarget, writeAttrToPythonObjectNode__);
                    state_0 |= 4;
                    state_0_.set(inliningTarget, state_0);
                    PythonCextBuiltins.PyObjectSetAttrNode.doObject(obj_2, key, value,
                            writeAttrToPythonObjectNode__);
                    return;
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, obj, key, value);
            }
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffle_Set_Native_Slots}.
     *
     * <ul>
     * <li>1: {@code doPythonClass}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffle_Set_Native_Slots.class)
    static final class PyTruffle_Set_Native_SlotsNodeGen extends PythonCextBuiltins.PyTruffle_Set_Native_Slots {
        private static final InlineSupport.StateField STATE_0_PyTruffle_Set_Native_Slots_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        /**
         * Hidden-attribute writer inlined into three bits from offset 1 (bits 1 to 3) of state_0_
         * plus the writeAttrNode__field1_ slot; bit 0 marks doPythonClass.
         */
        private static final HiddenAttr.WriteNode INLINED_WRITE_ATTR_NODE_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class,
                PyTruffle_Set_Native_SlotsNodeGen.STATE_0_PyTruffle_Set_Native_Slots_UPDATER.subUpdater(1, 3),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeAttrNode__field1_", Node.class)));
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node writeAttrNode__field1_;

        private PyTruffle_Set_Native_SlotsNodeGen() {}

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            // No cached child to check: once bit 0 is set, any PythonClass goes straight to
            // doPythonClass, with this node as host for the inlined writer.
            if ((state_0 & 1) != 0 && arg0 instanceof PythonClass arg0_) {
                Node inliningTarget__ = this;
                return PythonCextBuiltins.PyTruffle_Set_Native_Slots.doPythonClass(arg0_, arg1, arg2,
                        inliningTarget__, INLINED_WRITE_ATTR_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * Only the first argument is typed, and it must be a PythonClass; the other two pass
         * through untouched. Anything else raises UnsupportedSpecializationException.
         */
        private int executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0 instanceof PythonClass arg0_) {
                inliningTarget__ = this;
                state_0 |= 1;
                state_0_ = state_0;
                return PythonCextBuiltins.PyTruffle_Set_Native_Slots.doPythonClass(arg0_, arg1, arg2,
                        inliningTarget__, INLINED_WRITE_ATTR_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffle_Set_Native_Slots create() {
            return new PyTruffle_Set_Native_SlotsNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffle_AddInheritedSlots}.
     *
     * <ul>
     * <li>1: {@code addInheritedSlots}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffle_AddInheritedSlots.class)
    static final class PyTruffle_AddInheritedSlotsNodeGen extends PythonCextBuiltins.PyTruffle_AddInheritedSlots {
        private static final InlineSupport.StateField STATE_0_PyTruffle_AddInheritedSlots_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        /**
         * MRO storage node inlined into eight bits from offset 1 (bits 1 to 8) of state_0_ plus
         * its own node slot; bit 0 marks addInheritedSlots.
         */
        private static final TypeNodes.GetMroStorageNode INLINED_GET_MRO_STORAGE_NODE_ = TypeNodesFactory.GetMroStorageNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroStorageNode.class,
                PyTruffle_AddInheritedSlotsNodeGen.STATE_0_PyTruffle_AddInheritedSlots_UPDATER.subUpdater(1, 8),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMroStorageNode__field1_", Node.class)));
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Interop library dispatched over at most three receiver types, created together with the
         * other helpers on the first call.
         */
        @Node.Child
        private InteropLibrary lib_;
        @Node.Child
        private CStructAccess.ReadObjectNode readNativeDict_;
        @Node.Child
        private CStructAccess.ReadPointerNode readPointer_;
        @Node.Child
        private CStructAccess.ReadI32Node readI32_;
        @Node.Child
        private CStructAccess.ReadI64Node readI64_;
        @Node.Child
        private CExtNodes.FromCharPointerNode fromCharPointer_;
        @Node.Child
        private PythonCextTypeBuiltins.PyTruffleType_AddGetSet addGetSet_;
        @Node.Child
        private PythonCextTypeBuiltins.PyTruffleType_AddMember addMember_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node getMroStorageNode__field1_;

        private PyTruffle_AddInheritedSlotsNodeGen() {}

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // All eight cached helpers must be non-null before the fast path runs. A null found at
            // any level drops to the slow path, which creates every helper again.
            if ((state_0 & 1) != 0 && arg0 instanceof PythonAbstractNativeObject arg0_) {
                InteropLibrary lib__ = lib_;
                if (lib__ != null) {
                    CStructAccess.ReadObjectNode readNativeDict__ = readNativeDict_;
                    if (readNativeDict__ != null) {
                        CStructAccess.ReadPointerNode readPointer__ = readPointer_;
                        if (readPointer__ != null) {
                            CStructAccess.ReadI32Node readI32__ = readI32_;
                            if (readI32__ != null) {
                                CStructAccess.ReadI64Node readI64__ = readI64_;
                                if (readI64__ != null) {
                                    CExtNodes.FromCharPointerNode fromCharPointer__ = fromCharPointer_;
                                    if (fromCharPointer__ != null) {
                                        PythonCextTypeBuiltins.PyTruffleType_AddGetSet addGetSet__ = addGetSet_;
                                        if (addGetSet__ != null) {
                                            PythonCextTypeBuiltins.PyTruffleType_AddMember addMember__ = addMember_;
                                            if (addMember__ != null) {
                                                Node inliningTarget__ = this;
                                                return PythonCextBuiltins.PyTruffle_AddInheritedSlots.addInheritedSlots(arg0_,
                                                        inliningTarget__, lib__, readNativeDict__, readPointer__,
                                                        readI32__, readI64__, fromCharPointer__, addGetSet__,
                                                        addMember__, INLINED_GET_MRO_STORAGE_NODE_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Creates the eight helpers in a fixed order, each adopted, null-checked, fenced and
         * stored before the next, and sets bit 0 last so the fast path normally finds them all. A
         * second trip through here, for example after a null read, replaces every helper with a
         * fresh node. An argument that is not a PythonAbstractNativeObject raises
         * UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0 instanceof PythonAbstractNativeObject arg0_) {
                inliningTarget__ = this;
                InteropLibrary lib__ = insert(PythonCextBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(lib__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                lib_ = lib__;
                CStructAccess.ReadObjectNode readNativeDict__ = insert(CStructAccessFactory.ReadObjectNodeGen.create());
                Objects.requireNonNull(readNativeDict__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                readNativeDict_ = readNativeDict__;
                CStructAccess.ReadPointerNode readPointer__ = insert(CStructAccessFactory.ReadPointerNodeGen.create());
                Objects.requireNonNull(readPointer__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                readPointer_ = readPointer__;
                CStructAccess.ReadI32Node readI32__ = insert(CStructAccessFactory.ReadI32NodeGen.create());
                Objects.requireNonNull(readI32__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                readI32_ = readI32__;
                // The I64 reader comes from the node class's own create method, the other struct
                // readers from CStructAccessFactory; each is adopted through insert like the rest.
                CStructAccess.ReadI64Node readI64__ = insert(CStructAccess.ReadI64Node.create());
                Objects.requireNonNull(readI64__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                readI64_ = readI64__;
                CExtNodes.FromCharPointerNode fromCharPointer__ = insert(CExtNodesFactory.FromCharPointerNodeGen.create());
                Objects.requireNonNull(fromCharPointer__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                fromCharPointer_ = fromCharPointer__;
                PythonCextTypeBuiltins.PyTruffleType_AddGetSet addGetSet__ = insert(PythonCextTypeBuiltinsFactory.PyTruffleType_AddGetSetNodeGen.create());
                Objects.requireNonNull(addGetSet__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                addGetSet_ = addGetSet__;
                PythonCextTypeBuiltins.PyTruffleType_AddMember addMember__ = insert(PythonCextTypeBuiltinsFactory.PyTruffleType_AddMemberNodeGen.create());
                Objects.requireNonNull(addMember__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                addMember_ = addMember__;
                state_0 |= 1;
                state_0_ = state_0;
                return PythonCextBuiltins.PyTruffle_AddInheritedSlots.addInheritedSlots(arg0_, inliningTarget__,
                        lib__, readNativeDict__, readPointer__, readI32__, readI64__, fromCharPointer__, addGetSet__,
                        addMember__, INLINED_GET_MRO_STORAGE_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffle_AddInheritedSlots create() {
            return new PyTruffle_AddInheritedSlotsNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyFrame_New}.
     *
     * <ul>
     * <li>1: {@code newFrame}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyFrame_New.class)
    static final class PyFrame_NewNodeGen extends PythonCextBuiltins.PyFrame_New {
        /**
         * Non-zero once newFrame has been activated; it is the only case, so any non-zero value
         * means bit 0.
         */
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private PythonObjectFactory factory_;

        private PyFrame_NewNodeGen() {}

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2, Object arg3) {
            int state_0 = state_0_;
            // Only the second argument (a PCode) and the third (a PythonObject) are typed; the
            // first and fourth reach newFrame as they are.
            if (state_0 != 0 && arg1 instanceof PCode arg1_ && arg2 instanceof PythonObject arg2_) {
                PythonObjectFactory factory__ = factory_;
                if (factory__ != null) {
                    return PythonCextBuiltins.PyFrame_New.newFrame(arg0, arg1_, arg2_, arg3,
                            factory__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2, arg3);
        }

        /**
         * Creates the object factory, fences and stores it, then marks the state. A call whose
         * second or third argument has the wrong type raises UnsupportedSpecializationException
         * with all four values.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2, Object arg3) {
            int state_0 = state_0_;
            if (arg1 instanceof PCode arg1_ && arg2 instanceof PythonObject arg2_) {
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                factory_ = factory__;
                state_0 |= 1;
                state_0_ = state_0;
                return PythonCextBuiltins.PyFrame_New.newFrame(arg0, arg1_, arg2_, arg3, factory__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2, arg3);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyFrame_New create() {
            return new PyFrame_NewNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffle_MemoryViewFromBuffer}.
     *
     * <ul>
     * <li>1: {@code wrap}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffle_MemoryViewFromBuffer.class)
    static final class PyTruffle_MemoryViewFromBufferNodeGen extends PythonCextBuiltins.PyTruffle_MemoryViewFromBuffer {
        private static final InlineSupport.StateField STATE_0_PyTruffle_MemoryViewFromBuffer_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        /**
         * Zero-dimension condition profile stored in two bits from offset 1 (bits 1 and 2) of
         * state_0_; it needs no node slot.
         */
        private static final InlinedConditionProfile INLINED_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                PyTruffle_MemoryViewFromBufferNodeGen.STATE_0_PyTruffle_MemoryViewFromBuffer_UPDATER.subUpdater(1, 2)));
        /**
         * Init-flags node inlined with no state or reference fields at all, so it can be a plain
         * shared constant.
         */
        private static final MemoryViewNodes.InitFlagsNode INLINED_INIT_FLAGS_NODE_ = MemoryViewNodesFactory.InitFlagsNodeGen.inline(InlineSupport.InlineTarget.create(MemoryViewNodes.InitFlagsNode.class));
        /**
         * Int cast node inlined into fourteen bits from offset 3 (bits 3 to 16) plus the
         * castToIntNode__field1_ slot. Together with the profile this fills bits 1 to 16, leaving
         * bit 0 for wrap.
         */
        private static final CastToJavaIntExactNode INLINED_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class,
                PyTruffle_MemoryViewFromBufferNodeGen.STATE_0_PyTruffle_MemoryViewFromBuffer_UPDATER.subUpdater(3, 14),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToIntNode__field1_", Node.class)));
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Three separate I64 readers, for shape, strides and suboffsets, each created on its own
         * and passed to wrap in that role.
         */
        @Node.Child
        private CStructAccess.ReadI64Node readShapeNode_;
        @Node.Child
        private CStructAccess.ReadI64Node readStridesNode_;
        @Node.Child
        private CStructAccess.ReadI64Node readSuboffsetsNode_;
        @Node.Child
        private InteropLibrary lib_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castToIntNode__field1_;
        @Node.Child
        private TruffleString.CodePointLengthNode lengthNode_;
        @Node.Child
        private TruffleString.CodePointAtIndexNode atIndexNode_;
        @Node.Child
        private PythonObjectFactory factory_;

        private PyTruffle_MemoryViewFromBufferNodeGen() {}

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4,
                Object arg5, Object arg6, Object arg7, Object arg8, Object arg9,
                Object arg10) {
            int state_0 = state_0_;
            // Requires bit 0, a Long third argument and a TruffleString sixth argument, then
            // checks the seven cached children one by one; any null falls through to the slow
            // path.
            if ((state_0 & 1) != 0 && arg2 instanceof Long) {
                long arg2_ = (Long) arg2;
                if (arg5 instanceof TruffleString arg5_) {
                    CStructAccess.ReadI64Node readShapeNode__ = readShapeNode_;
                    if (readShapeNode__ != null) {
                        CStructAccess.ReadI64Node readStridesNode__ = readStridesNode_;
                        if (readStridesNode__ != null) {
                            CStructAccess.ReadI64Node readSuboffsetsNode__ = readSuboffsetsNode_;
                            if (readSuboffsetsNode__ != null) {
                                InteropLibrary lib__ = lib_;
                                if (lib__ != null) {
                                    TruffleString.CodePointLengthNode lengthNode__ = lengthNode_;
                                    if (lengthNode__ != null) {
                                        TruffleString.CodePointAtIndexNode atIndexNode__ = atIndexNode_;
                                        if (atIndexNode__ != null) {
                                            PythonObjectFactory factory__ = factory_;
                                            if (factory__ != null) {
                                                Node inliningTarget__ = this;
                                                return PythonCextBuiltins.PyTruffle_MemoryViewFromBuffer.wrap(arg0,
                                                        arg1, arg2_, arg3, arg4, arg5_,
                                                        arg6, arg7, arg8, arg9, arg10,
                                                        inliningTarget__, INLINED_ZERO_DIM_PROFILE_, readShapeNode__,
                                                        readStridesNode__, readSuboffsetsNode__,
                                                        INLINED_INIT_FLAGS_NODE_, lib__, INLINED_CAST_TO_INT_NODE_,
                                                        lengthNode__, atIndexNode__, factory__);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2, arg3, arg4, arg5, arg6,
                    arg7, arg8, arg9, arg10);
        }

        /**
         * Uses the same two type guards as the fast path. On a match it creates and publishes the
         * seven cached children in order, each behind a fence, then sets bit 0 and calls wrap. Any
         * other argument shape raises UnsupportedSpecializationException with all eleven values.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2, Object arg3,
                Object arg4, Object arg5, Object arg6, Object arg7, Object arg8,
                Object arg9, Object arg10) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg2 instanceof Long) {
                long arg2_ = (Long) arg2;
                if (arg5 instanceof TruffleString arg5_) {
                    inliningTarget__ = this;
                    CStructAccess.ReadI64Node readShapeNode__ = insert(CStructAccess.ReadI64Node.create());
                    Objects.requireNonNull(readShapeNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    readShapeNode_ = readShapeNode__;
                    CStructAccess.ReadI64Node readStridesNode__ = insert(CStructAccess.ReadI64Node.create());
                    Objects.requireNonNull(readStridesNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    readStridesNode_ = readStridesNode__;
                    CStructAccess.ReadI64Node readSuboffsetsNode__ = insert(CStructAccess.ReadI64Node.create());
                    Objects.requireNonNull(readSuboffsetsNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    readSuboffsetsNode_ = readSuboffsetsNode__;
                    // Dispatched library with room for two receiver types, a smaller limit than
                    // the three used elsewhere in this class.
                    InteropLibrary lib__ = insert(PythonCextBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(2));
                    Objects.requireNonNull(lib__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    lib_ = lib__;
                    TruffleString.CodePointLengthNode lengthNode__ = insert(TruffleString.CodePointLengthNode.create());
                    Objects.requireNonNull(lengthNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    lengthNode_ = lengthNode__;
                    TruffleString.CodePointAtIndexNode atIndexNode__ = insert(TruffleString.CodePointAtIndexNode.create());
                    Objects.requireNonNull(atIndexNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    atIndexNode_ = atIndexNode__;
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return PythonCextBuiltins.PyTruffle_MemoryViewFromBuffer.wrap(arg0, arg1, arg2_,
                            arg3, arg4, arg5_, arg6, arg7, arg8, arg9, arg10,
                            inliningTarget__, INLINED_ZERO_DIM_PROFILE_, readShapeNode__, readStridesNode__,
                            readSuboffsetsNode__, INLINED_INIT_FLAGS_NODE_, lib__, INLINED_CAST_TO_INT_NODE_,
                            lengthNode__, atIndexNode__, factory__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2, arg3,
                    arg4, arg5, arg6, arg7, arg8, arg9, arg10);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffle_MemoryViewFromBuffer create() {
            return new PyTruffle_MemoryViewFromBufferNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.CastArgsNode}.
     *
     * <ul>
     * <li>1: {@code doNull}</li>
     * <li>2: {@code doNotNull}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.CastArgsNode.class)
    static final class CastArgsNodeGen {
        /**
         * The host reserves two state bits, 1 for doNull and 2 for doNotNull, and one slot for the
         * starargs expander that doNotNull uses.
         */
        @NeverDefault
        public static PythonCextBuiltins.CastArgsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PythonCextBuiltins.CastArgsNode.class)
        @DenyReplace
        private static final class Inlined extends PythonCextBuiltins.CastArgsNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<ExecutePositionalStarargsNode> notNull_expandArgsNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PythonCextBuiltins.CastArgsNode.class);
                state_0_ = target.getState(0, 2);
                notNull_expandArgsNode_ = target.getReference(1, ExecutePositionalStarargsNode.class);
            }

            @Override
            public Object[] execute(VirtualFrame frame, Node inliningTarget, Object arg) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    // doNull takes only the no-value marker: the value must be a PNone and
                    // isNoValue must hold.
                    if ((state_0 & 1) != 0 && arg instanceof PNone arg_ && PGuards.isNoValue(arg_)) {
                        return PythonCextBuiltins.CastArgsNode.doNull(arg_);
                    }
                    if ((state_0 & 2) != 0) {
                        ExecutePositionalStarargsNode expandArgsNode__ = notNull_expandArgsNode_.get(inliningTarget);
                        // Every value except no-value goes to doNotNull, which expands it with the
                        // cached positional starargs node and the caller's frame.
                        if (expandArgsNode__ != null && !PGuards.isNoValue(arg)) {
                            return PythonCextBuiltins.CastArgsNode.doNotNull(frame, arg, expandArgsNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, arg);
            }

            /**
             * Keeps the bits as they were on entry so the finally block can report when a node
             * that had already specialized gains another case.
             */
            private Object[] executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object arg) {
                int state_0 = state_0_.get(inliningTarget);
                int oldState_0 = state_0;
                try {
                    if (arg instanceof PNone arg_ && PGuards.isNoValue(arg_)) {
                        state_0 |= 1;
                        state_0_.set(inliningTarget, state_0);
                        return PythonCextBuiltins.CastArgsNode.doNull(arg_);
                    }
                    if (PGuards.isNoValue(arg)) {
                        throw new UnsupportedSpecializationException(this, null, inliningTarget, arg);
                    }
                    // The expander is created through the host so it joins the host's tree. Its
                    // slot is written before bit 2, so a fast path that sees the bit also finds
                    // it.
                    ExecutePositionalStarargsNode expandArgsNode__ = inliningTarget.insert(ExecutePositionalStarargsNode.create());
                    Objects.requireNonNull(expandArgsNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    notNull_expandArgsNode_.set(inliningTarget, expandArgsNode__);
                    state_0 |= 2;
                    state_0_.set(inliningTarget, state_0);
                    return PythonCextBuiltins.CastArgsNode.doNotNull(frame, arg, expandArgsNode__);
                } finally {
                    // Skipped on the very first specialization: going from zero bits to one is not
                    // a change from one case to another.
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(inliningTarget, oldState_0);
                    }
                }
            }

            /**
             * Reports only when the bits differ. Example: old state 1 (doNull), new state 3 after
             * a non-empty value arrived; 1 XOR 3 is 2, non-zero, so the host is reported as
             * polymorphic.
             */
            private void checkForPolymorphicSpecialize(Node inliningTarget, int oldState_0) {
                int state_0 = state_0_.get(inliningTarget);
                int newState_0 = state_0;
                if ((oldState_0 ^ newState_0) != 0) {
                    inliningTarget.reportPolymorphicSpecialize();
                }
            }
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.CastKwargsNode}.
     *
     * <ul>
     * <li>1: {@code doNoKeywords}</li>
     * <li>2: {@code doKeywords}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.CastKwargsNode.class)
    static final class CastKwargsNodeGen {
        /**
         * Four state bits: bits 0 and 1 for the two cases, bits 2 and 3 handed to the inlined
         * keyword expander, which also takes the one reference slot.
         */
        @NeverDefault
        public static PythonCextBuiltins.CastKwargsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PythonCextBuiltins.CastKwargsNode.class)
        @DenyReplace
        private static final class Inlined extends PythonCextBuiltins.CastKwargsNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> keywords_expandKwargsNode__field1_;
            /**
             * Built in the constructor from this node's own state field, so its bits are carved
             * out of the host's state, not a separate field.
             */
            private final ExpandKeywordStarargsNode keywords_expandKwargsNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PythonCextBuiltins.CastKwargsNode.class);
                state_0_ = target.getState(0, 4);
                keywords_expandKwargsNode__field1_ = target.getReference(1, Node.class);
                // subUpdater(2, 2) gives the expander two bits starting at offset 2, exactly the
                // bits the mask 3 below leaves out.
                keywords_expandKwargsNode_ = ExpandKeywordStarargsNodeGen.inline(InlineSupport.InlineTarget.create(ExpandKeywordStarargsNode.class,
                        state_0_.subUpdater(2, 2), keywords_expandKwargsNode__field1_));
            }

            @Override
            public PKeyword[] execute(Node inliningTarget, Object arg) {
                int state_0 = state_0_.get(inliningTarget);
                // Only the low two bits count here. Bits 2 and 3 belong to the expander and may be
                // set while neither case is active.
                if ((state_0 & 3) != 0) {
                    if ((state_0 & 1) != 0 && PGuards.isNoValue(arg)) {
                        return PythonCextBuiltins.CastKwargsNode.doNoKeywords(arg);
                    }
                    if ((state_0 & 2) != 0 && !PGuards.isNoValue(arg)) {
                        // Debug check that the host really carries the state and reference fields
                        // this inlined node was built for.
                        assert InlineSupport.validate(inliningTarget, state_0_, keywords_expandKwargsNode__field1_);
                        return PythonCextBuiltins.CastKwargsNode.doKeywords(inliningTarget, arg,
                                keywords_expandKwargsNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, arg);
            }

            /**
             * No-value always ends in doNoKeywords; any other value activates doKeywords, which
             * needs no new child because its expander is already inlined.
             */
            private PKeyword[] executeAndSpecialize(Node inliningTarget, Object arg) {
                int state_0 = state_0_.get(inliningTarget);
                // Masked with 3 so that changes in the expander's bits do not count as a new case.
                int oldState_0 = state_0 & 3;
                try {
                    if (PGuards.isNoValue(arg)) {
                        state_0 |= 1;
                        state_0_.set(inliningTarget, state_0);
                        return PythonCextBuiltins.CastKwargsNode.doNoKeywords(arg);
                    }
                    if (PGuards.isNoValue(arg)) {
                        throw new UnsupportedSpecializationException(this, null, inliningTarget, arg);
                    }
                    state_0 |= 2;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, keywords_expandKwargsNode__field1_);
                    return PythonCextBuiltins.CastKwargsNode.doKeywords(inliningTarget, arg,
                            keywords_expandKwargsNode_);
                } finally {
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(inliningTarget, oldState_0);
                    }
                }
            }

            private void checkForPolymorphicSpecialize(Node inliningTarget, int oldState_0) {
                int state_0 = state_0_.get(inliningTarget);
                // Example: old 1, new 3 gives XOR 2, so the host is reported. A change only in
                // bits 2 or 3 is masked away and reports nothing.
                int newState_0 = state_0 & 3;
                if ((oldState_0 ^ newState_0) != 0) {
                    inliningTarget.reportPolymorphicSpecialize();
                }
            }
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffle_GetMaxNativeMemory}.
     *
     * <ul>
     * <li>1: {@code get}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffle_GetMaxNativeMemory.class)
    static final class PyTruffle_GetMaxNativeMemoryNodeGen extends PythonCextBuiltins.PyTruffle_GetMaxNativeMemory {
        private PyTruffle_GetMaxNativeMemoryNodeGen() {}

        /**
         * No arguments and no state, so the inherited get runs directly on every call.
         */
        @Override
        public Object execute() {
            return get();
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffle_GetMaxNativeMemory create() {
            return new PyTruffle_GetMaxNativeMemoryNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffle_GetInitialNativeMemory}.
     *
     * <ul>
     * <li>1: {@code get}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffle_GetInitialNativeMemory.class)
    static final class PyTruffle_GetInitialNativeMemoryNodeGen
            extends PythonCextBuiltins.PyTruffle_GetInitialNativeMemory {
        private PyTruffle_GetInitialNativeMemoryNodeGen() {}

        /**
         * Like the max-memory node: no state, a direct call to the inherited get.
         */
        @Override
        public Object execute() {
            return get();
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffle_GetInitialNativeMemory create() {
            return new PyTruffle_GetInitialNativeMemoryNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffle_TriggerGC}.
     *
     * <ul>
     * <li>1: {@code trigger}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffle_TriggerGC.class)
    static final class PyTruffle_TriggerGCNodeGen extends PythonCextBuiltins.PyTruffle_TriggerGC {
        @CompilerDirectives.CompilationFinal
        private int state_0_;

        private PyTruffle_TriggerGCNodeGen() {}

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // Bit 0 alone guards the fast path; only a Long argument, unboxed here, reaches
            // trigger.
            if (state_0 != 0 && arg0 instanceof Long) {
                long arg0_ = (Long) arg0;
                return trigger(arg0_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * A Long sets bit 0 and runs trigger; any other type, Integer included, raises
         * UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof Long) {
                long arg0_ = (Long) arg0;
                state_0 |= 1;
                state_0_ = state_0;
                return trigger(arg0_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffle_TriggerGC create() {
            return new PyTruffle_TriggerGCNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffle_Object_Free}.
     *
     * <ul>
     * <li>1: {@code doNativeWrapper}</li>
     * <li>2: {@code arrayWrapper}</li>
     * <li>3: {@code doOther}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffle_Object_Free.class)
    static final class PyTruffle_Object_FreeNodeGen extends PythonCextBuiltins.PyTruffle_Object_Free {
        private static final InlineSupport.StateField STATE_0_PyTruffle_Object_Free_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        /**
         * Wrapper clearing node inlined into six bits from offset 3 (bits 3 to 8); bits 0 to 2 are
         * the three cases.
         */
        private static final CExtNodes.ClearNativeWrapperNode INLINED_NATIVE_WRAPPER_CLEAR_NATIVE_WRAPPER_NODE_ = CExtNodesFactory.ClearNativeWrapperNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.ClearNativeWrapperNode.class,
                PyTruffle_Object_FreeNodeGen.STATE_0_PyTruffle_Object_Free_UPDATER.subUpdater(3, 6)));
        /**
         * Free node inlined into nine bits from offset 9 (bits 9 to 17) plus the
         * nativeWrapper_freeNode__field1_ slot, so the two inlined nodes do not share any bit.
         */
        private static final PyTruffleObjectFree INLINED_NATIVE_WRAPPER_FREE_NODE_ = PyTruffleObjectFreeNodeGen.inline(InlineSupport.InlineTarget.create(PyTruffleObjectFree.class,
                PyTruffle_Object_FreeNodeGen.STATE_0_PyTruffle_Object_Free_UPDATER.subUpdater(9, 9),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativeWrapper_freeNode__field1_",
                Node.class)));
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node nativeWrapper_freeNode__field1_;

        private PyTruffle_Object_FreeNodeGen() {}

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // Mask 7 covers the three case bits. The higher bits belong to the inlined nodes and
            // say nothing about which cases are active.
            if ((state_0 & 7) != 0) {
                // Native wrappers that are not C array wrappers are cleared and freed through the
                // two inlined nodes, with this node as their host.
                if ((state_0 & 1) != 0 && arg0 instanceof PythonNativeWrapper arg0_
                        && !PythonCextBuiltins.PyTruffle_Object_Free.isCArrayWrapper(arg0_)) {
                    Node inliningTarget__ = this;
                    return PythonCextBuiltins.PyTruffle_Object_Free.doNativeWrapper(arg0_, inliningTarget__,
                            INLINED_NATIVE_WRAPPER_CLEAR_NATIVE_WRAPPER_NODE_, INLINED_NATIVE_WRAPPER_FREE_NODE_);
                }
                // C array wrappers get their own handler, which needs no helper nodes.
                if ((state_0 & 2) != 0 && arg0 instanceof CArrayWrappers.CArrayWrapper arg0_1) {
                    return PythonCextBuiltins.PyTruffle_Object_Free.arrayWrapper(arg0_1);
                }
                // Anything that is not a native wrapper at all goes to doOther.
                if ((state_0 & 4) != 0 && !CApiGuards.isNativeWrapper(arg0)) {
                    return PythonCextBuiltins.PyTruffle_Object_Free.doOther(arg0);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Tests the three cases in the same order as execute, and a value that matches none raises
         * UnsupportedSpecializationException. The return type shows all three handlers yield
         * PNone.
         */
        private PNone executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0 instanceof PythonNativeWrapper arg0_
                    && !PythonCextBuiltins.PyTruffle_Object_Free.isCArrayWrapper(arg0_)) {
                inliningTarget__ = this;
                state_0 |= 1;
                state_0_ = state_0;
                return PythonCextBuiltins.PyTruffle_Object_Free.doNativeWrapper(arg0_, inliningTarget__,
                        INLINED_NATIVE_WRAPPER_CLEAR_NATIVE_WRAPPER_NODE_, INLINED_NATIVE_WRAPPER_FREE_NODE_);
            }
            if (arg0 instanceof CArrayWrappers.CArrayWrapper arg0_1) {
                state_0 |= 2;
                state_0_ = state_0;
                return PythonCextBuiltins.PyTruffle_Object_Free.arrayWrapper(arg0_1);
            }
            if (!CApiGuards.isNativeWrapper(arg0)) {
                state_0 |= 4;
                state_0_ = state_0;
                return PythonCextBuiltins.PyTruffle_Object_Free.doOther(arg0);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffle_Object_Free create() {
            return new PyTruffle_Object_FreeNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTraceMalloc_Track}.
     *
     * <ul>
     * <li>1: {@code doCachedDomainIdx}</li>
     * <li>2: {@code doGeneric}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTraceMalloc_Track.class)
    static final class PyTraceMalloc_TrackNodeGen extends PythonCextBuiltins.PyTraceMalloc_Track {
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        /**
         * Atomic accessors for the two cache list heads, used for volatile reads and compareAndSet
         * publication in the slow path.
         */
        static final InlineSupport.ReferenceField<CachedDomainIdxData> CACHED_DOMAIN_IDX_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                "cachedDomainIdx_cache", CachedDomainIdxData.class);
        static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                "generic0_cache", Generic0Data.class);
        /**
         * Thread-state node inlined into four bits from offset 3 (bits 3 to 6), above the three
         * case bits.
         */
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class,
                PyTraceMalloc_TrackNodeGen.STATE_0_UPDATER.subUpdater(3, 4)));
        /**
         * Bit 1 means doCachedDomainIdx, bit 2 doGeneric with cached libraries and bit 4 doGeneric
         * with an uncached library. The slow path clears lower bits when a more general case takes
         * over.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Shared by all three cases and created by whichever runs first; every path reads it and
         * nothing in this class clears it.
         */
        @CompilerDirectives.CompilationFinal
        private IndirectCallData indirectCallData;
        /**
         * Head of a linked list of at most three entries, each pairing a library for one receiver
         * with one domain and its looked-up index.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private CachedDomainIdxData cachedDomainIdx_cache;
        /**
         * Head of a list of at most three entries, each holding a library for one receiver, with
         * no domain.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Generic0Data generic0_cache;

        private PyTraceMalloc_TrackNodeGen() {}

        @Override
        @ExplodeLoop
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            // The first argument must be an Integer and the third a Long for any case; the second
            // is checked only through the cached libraries.
            if ((state_0 & 7) != 0 && arg0 instanceof Integer) {
                int arg0_ = (Integer) arg0;
                if (arg2 instanceof Long) {
                    long arg2_ = (Long) arg2;
                    if ((state_0 & 1) != 0) {
                        // Walks the cached entries; an entry matches only when its library accepts
                        // the second argument and its domain equals the first. The loop is
                        // unrolled in compiled code, which relies on the short, capped list.
                        for (CachedDomainIdxData s0_ = cachedDomainIdx_cache; s0_ != null; s0_ = s0_.next_) {
                            IndirectCallData indirectCallData_ = indirectCallData;
                            if (indirectCallData_ != null && s0_.lib_.accepts(arg1)) {
                                // Debug check that the single-context guard, evaluated again here,
                                // gives the same answer as when the entries were built.
                                assert DSLSupport.assertIdempotence(isSingleContext());
                                if (arg0_ == s0_.cachedDomain_) {
                                    Node inliningTarget__ = this;
                                    return PythonCextBuiltins.PyTraceMalloc_Track.doCachedDomainIdx(arg0_,
                                            arg1, arg2_, inliningTarget__, indirectCallData_,
                                            INLINED_GET_THREAD_STATE_NODE, s0_.lib_, s0_.cachedDomain_,
                                            s0_.cachedDomainIdx_);
                                }
                            }
                        }
                    }
                    // Second tier: any cached library that accepts the receiver, whatever the
                    // domain.
                    if ((state_0 & 2) != 0) {
                        for (Generic0Data s1_ = generic0_cache; s1_ != null; s1_ = s1_.next_) {
                            IndirectCallData indirectCallData_1 = indirectCallData;
                            if (indirectCallData_1 != null && s1_.lib_.accepts(arg1)) {
                                Node inliningTarget__1 = this;
                                return PythonCextBuiltins.PyTraceMalloc_Track.doGeneric(arg0_, arg1,
                                        arg2_, inliningTarget__1, indirectCallData_1, s1_.lib_,
                                        INLINED_GET_THREAD_STATE_NODE);
                            }
                        }
                    }
                    // Last tier: an uncached library looked up for each call behind a boundary.
                    if ((state_0 & 4) != 0) {
                        IndirectCallData indirectCallData_1 = indirectCallData;
                        if (indirectCallData_1 != null) {
                            return generic1Boundary(state_0, arg0_, arg1, arg2_, indirectCallData_1);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * Runs the uncached library lookup outside compiled code. The encapsulating node is set to
         * this node for the call and restored in finally, so nested uncached calls report this
         * node as their location.
         */
        @CompilerDirectives.TruffleBoundary
        private Object generic1Boundary(int state_0, int arg0_, Object arg1, long arg2_,
                IndirectCallData indirectCallData_1) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                Node inliningTarget__1 = this;
                InteropLibrary lib__ = PythonCextBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg1);
                return PythonCextBuiltins.PyTraceMalloc_Track.doGeneric(arg0_, arg1, arg2_,
                        inliningTarget__1, indirectCallData_1, lib__, INLINED_GET_THREAD_STATE_NODE);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Tries the three tiers in order but skips any tier already superseded: domain entries
         * only while bits 2 and 4 are clear, cached libraries only while bit 4 is clear. A
         * non-Integer first or non-Long third argument raises UnsupportedSpecializationException.
         */
        private int executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            if (arg0 instanceof Integer) {
                int arg0_ = (Integer) arg0;
                if (arg2 instanceof Long) {
                    long arg2_ = (Long) arg2;
                    Node inliningTarget__ = null;
                    if ((state_0 & 6) == 0) {
                        // Retry loop: if another thread replaced the list head between the read
                        // and the compareAndSet, the inner loop breaks and the scan starts again
                        // from the new head.
                        l1: while (true) {
                            int count0_ = 0;
                            CachedDomainIdxData s0_ = CACHED_DOMAIN_IDX_CACHE_UPDATER.getVolatile(this);
                            CachedDomainIdxData s0_original = s0_;
                            while (true) {
                                if (s0_ != null) {
                                    IndirectCallData indirectCallData_ = indirectCallData;
                                    // count0_ counts entries passed over; below it decides whether
                                    // the list still has room.
                                    if (indirectCallData_ == null || !s0_.lib_.accepts(arg1)) {
                                        count0_++;
                                        s0_ = s0_.next_;
                                        continue;
                                    }
                                    assert DSLSupport.assertIdempotence(isSingleContext());
                                    if (arg0_ != s0_.cachedDomain_) {
                                        count0_++;
                                        s0_ = s0_.next_;
                                        continue;
                                    }
                                    inliningTarget__ = this;
                                }
                                // A new entry is added only when none matched, isSingleContext()
                                // holds, and fewer than three entries exist. Example: three
                                // entries for domains 0, 5 and 7 and a call for domain 9 give
                                // count0_ 3, so nothing is added and the call moves on to the
                                // cached-library tier.
                                if (s0_ == null && isSingleContext() && count0_ < 3) {
                                    // The new entry points at the old head, so it is prepended and
                                    // the earlier entries stay reachable.
                                    s0_ = insert(new CachedDomainIdxData(s0_original));
                                    inliningTarget__ = this;
                                    IndirectCallData indirectCallData__shared = indirectCallData;
                                    IndirectCallData indirectCallData_;
                                    if (indirectCallData__shared != null) {
                                        indirectCallData_ = indirectCallData__shared;
                                    } else {
                                        // The first path to need the call data creates it for this
                                        // node; it is stored below only if no other path stored
                                        // one first.
                                        indirectCallData_ = IndirectCallData.createFor(this);
                                        if (indirectCallData_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (indirectCallData == null) {
                                        indirectCallData = indirectCallData_;
                                    }
                                    InteropLibrary lib__1 = s0_.insert(PythonCextBuiltinsFactory.INTEROP_LIBRARY_.create(arg1));
                                    Objects.requireNonNull(lib__1,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.lib_ = lib__1;
                                    s0_.cachedDomain_ = arg0_;
                                    // The domain index is computed once, when the entry is built,
                                    // and then reused on every fast-path hit for that domain.
                                    s0_.cachedDomainIdx_ = PythonCextBuiltins.PyTraceMalloc_Track.lookupDomain(inliningTarget__,
                                            arg0_);
                                    // Publishes the entry only if the head is still the one read;
                                    // on failure the half-built entry is dropped and the scan
                                    // retries.
                                    if (!CACHED_DOMAIN_IDX_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        break;
                                    }
                                    state_0 |= 1;
                                    state_0_ = state_0;
                                }
                                if (s0_ != null) {
                                    return PythonCextBuiltins.PyTraceMalloc_Track.doCachedDomainIdx(arg0_,
                                            arg1, arg2_, inliningTarget__, indirectCallData,
                                            INLINED_GET_THREAD_STATE_NODE, s0_.lib_, s0_.cachedDomain_,
                                            s0_.cachedDomainIdx_);
                                }
                                // No matching entry and no room: leave this tier for the next.
                                break l1;
                            }
                        }
                    }
                    Node inliningTarget__1 = null;
                    // Same scan-and-prepend scheme as the domain tier, without the domain test and
                    // without the single-context condition.
                    if ((state_0 & 4) == 0) {
                        while (true) {
                            int count1_ = 0;
                            Generic0Data s1_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                            Generic0Data s1_original = s1_;
                            for (; s1_ != null; s1_ = s1_.next_) {
                                IndirectCallData indirectCallData_1 = indirectCallData;
                                if (indirectCallData_1 != null && s1_.lib_.accepts(arg1)) {
                                    inliningTarget__1 = this;
                                    break;
                                }
                                count1_++;
                            }
                            if (s1_ == null && count1_ < 3) {
                                s1_ = insert(new Generic0Data(s1_original));
                                inliningTarget__1 = this;
                                IndirectCallData indirectCallData_1_shared = indirectCallData;
                                IndirectCallData indirectCallData_1;
                                if (indirectCallData_1_shared != null) {
                                    indirectCallData_1 = indirectCallData_1_shared;
                                } else {
                                    indirectCallData_1 = IndirectCallData.createFor(this);
                                    if (indirectCallData_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (indirectCallData == null) {
                                    indirectCallData = indirectCallData_1;
                                }
                                InteropLibrary lib__ = s1_.insert(PythonCextBuiltinsFactory.INTEROP_LIBRARY_.create(arg1));
                                Objects.requireNonNull(lib__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.lib_ = lib__;
                                if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    // Head changed by another thread: rescan from the new head.
                                    continue;
                                }
                                // Activating cached libraries drops the domain list and clears bit
                                // 1; doGeneric serves every call that list served.
                                cachedDomainIdx_cache = null;
                                state_0 &= ~1;
                                state_0 |= 2;
                                state_0_ = state_0;
                            }
                            if (s1_ != null) {
                                return PythonCextBuiltins.PyTraceMalloc_Track.doGeneric(arg0_, arg1,
                                        arg2_, inliningTarget__1, indirectCallData, s1_.lib_,
                                        INLINED_GET_THREAD_STATE_NODE);
                            }
                            break;
                        }
                    }
                    // Third tier, reached when both lists are full or bypassed: uses an uncached
                    // library for this receiver and discards both lists, leaving only bit 4.
                    InteropLibrary lib__ = null;
                    Node inliningTarget__11 = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        inliningTarget__11 = this;
                        IndirectCallData indirectCallData_1_shared = indirectCallData;
                        IndirectCallData indirectCallData_1;
                        if (indirectCallData_1_shared != null) {
                            indirectCallData_1 = indirectCallData_1_shared;
                        } else {
                            indirectCallData_1 = IndirectCallData.createFor(this);
                            if (indirectCallData_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (indirectCallData == null) {
                            VarHandle.storeStoreFence();
                            indirectCallData = indirectCallData_1;
                        }
                        lib__ = PythonCextBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg1);
                        cachedDomainIdx_cache = null;
                        generic0_cache = null;
                        // Clears bits 1 and 2 and sets 4, so every later call with matching types
                        // goes straight to generic1Boundary.
                        state_0 &= ~3;
                        state_0 |= 4;
                        state_0_ = state_0;
                        return PythonCextBuiltins.PyTraceMalloc_Track.doGeneric(arg0_, arg1, arg2_,
                                inliningTarget__11, indirectCallData_1, lib__, INLINED_GET_THREAD_STATE_NODE);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTraceMalloc_Track create() {
            return new PyTraceMalloc_TrackNodeGen();
        }

        /**
         * One list entry for the domain tier: its library, the domain it matched and the index
         * lookupDomain returned for it. Fields are written before compareAndSet makes the entry
         * visible, and compiled code treats them as constants.
         */
        @GeneratedBy(PythonCextBuiltins.PyTraceMalloc_Track.class)
        @DenyReplace
        private static final class CachedDomainIdxData extends Node implements DSLSupport.SpecializationDataNode {
            @Node.Child
            CachedDomainIdxData next_;
            @Node.Child
            InteropLibrary lib_;
            @CompilerDirectives.CompilationFinal
            long cachedDomain_;
            @CompilerDirectives.CompilationFinal
            int cachedDomainIdx_;

            CachedDomainIdxData(CachedDomainIdxData next_) {
                this.next_ = next_;
            }
        }

        /**
         * One list entry for the cached-library tier; it holds only the library and the link to
         * the next entry.
         */
        @GeneratedBy(PythonCextBuiltins.PyTraceMalloc_Track.class)
        @DenyReplace
        private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {
            @Node.Child
            Generic0Data next_;
            @Node.Child
            InteropLibrary lib_;

            Generic0Data(Generic0Data next_) {
                this.next_ = next_;
            }
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTraceMalloc_Untrack}.
     *
     * <ul>
     * <li>1: {@code doCachedDomainIdx}</li>
     * <li>2: {@code doGeneric}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTraceMalloc_Untrack.class)
    static final class PyTraceMalloc_UntrackNodeGen extends PythonCextBuiltins.PyTraceMalloc_Untrack {
        /**
         * Accessor for the domain list head. This node has no cached-library list; its generic
         * case uses one dispatched library instead.
         */
        static final InlineSupport.ReferenceField<CachedDomainIdxData> CACHED_DOMAIN_IDX_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                "cachedDomainIdx_cache", CachedDomainIdxData.class);
        /**
         * Bit 1 means doCachedDomainIdx and bit 2 doGeneric.
         */
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private CachedDomainIdxData cachedDomainIdx_cache;
        /**
         * Dispatched library with a limit of three receiver types, set when doGeneric is
         * activated.
         */
        @Node.Child
        private InteropLibrary generic_lib_;

        private PyTraceMalloc_UntrackNodeGen() {}

        @Override
        @ExplodeLoop
        public Object execute(Object arg0, Object arg1) {
            int state_0 = state_0_;
            // Only an Integer first argument is supported; the second reaches the libraries
            // untyped.
            if (state_0 != 0 && arg0 instanceof Integer) {
                int arg0_ = (Integer) arg0;
                if ((state_0 & 1) != 0) {
                    for (CachedDomainIdxData s0_ = cachedDomainIdx_cache; s0_ != null; s0_ = s0_.next_) {
                        if (s0_.lib_.accepts(arg1)) {
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (arg0_ == s0_.cachedDomain_) {
                                return doCachedDomainIdx(arg0_, arg1, s0_.cachedDomain_, s0_.cachedDomainIdx_,
                                        s0_.lib_);
                            }
                        }
                    }
                }
                if ((state_0 & 2) != 0) {
                    InteropLibrary lib__ = generic_lib_;
                    if (lib__ != null) {
                        return doGeneric(arg0_, arg1, lib__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Tries the domain list while bit 2 is clear, adding at most three entries and only in a
         * single context. Otherwise it activates doGeneric, drops the domain list, clears bit 1
         * and sets bit 2. A non-Integer first argument raises UnsupportedSpecializationException.
         */
        private int executeAndSpecialize(Object arg0, Object arg1) {
            int state_0 = state_0_;
            if (arg0 instanceof Integer) {
                int arg0_ = (Integer) arg0;
                if ((state_0 & 2) == 0) {
                    l1: while (true) {
                        int count0_ = 0;
                        CachedDomainIdxData s0_ = CACHED_DOMAIN_IDX_CACHE_UPDATER.getVolatile(this);
                        CachedDomainIdxData s0_original = s0_;
                        while (true) {
                            if (s0_ != null) {
                                if (!s0_.lib_.accepts(arg1)) {
                                    count0_++;
                                    s0_ = s0_.next_;
                                    continue;
                                }
                                assert DSLSupport.assertIdempotence(isSingleContext());
                                if (arg0_ != s0_.cachedDomain_) {
                                    count0_++;
                                    s0_ = s0_.next_;
                                    continue;
                                }
                            }
                            if (s0_ == null && isSingleContext() && count0_ < 3) {
                                s0_ = insert(new CachedDomainIdxData(s0_original));
                                s0_.cachedDomain_ = arg0_;
                                // Here the domain and its index are written before the library is
                                // created; all of it happens before the compareAndSet makes the
                                // entry visible.
                                s0_.cachedDomainIdx_ = lookupDomain(arg0_);
                                InteropLibrary lib__1 = s0_.insert(PythonCextBuiltinsFactory.INTEROP_LIBRARY_.create(arg1));
                                Objects.requireNonNull(lib__1,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.lib_ = lib__1;
                                if (!CACHED_DOMAIN_IDX_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    break;
                                }
                                state_0 |= 1;
                                state_0_ = state_0;
                            }
                            if (s0_ != null) {
                                return doCachedDomainIdx(arg0_, arg1, s0_.cachedDomain_, s0_.cachedDomainIdx_,
                                        s0_.lib_);
                            }
                            break l1;
                        }
                    }
                }
                // From here on every call uses this one dispatched library, whatever the domain.
                InteropLibrary lib__ = insert(PythonCextBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(lib__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                generic_lib_ = lib__;
                cachedDomainIdx_cache = null;
                state_0 &= ~1;
                state_0 |= 2;
                state_0_ = state_0;
                return doGeneric(arg0_, arg1, lib__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTraceMalloc_Untrack create() {
            return new PyTraceMalloc_UntrackNodeGen();
        }

        @GeneratedBy(PythonCextBuiltins.PyTraceMalloc_Untrack.class)
        @DenyReplace
        private static final class CachedDomainIdxData extends Node implements DSLSupport.SpecializationDataNode {
            @Node.Child
            CachedDomainIdxData next_;
            @CompilerDirectives.CompilationFinal
            long cachedDomain_;
            @CompilerDirectives.CompilationFinal
            int cachedDomainIdx_;
            @Node.Child
            InteropLibrary lib_;

            CachedDomainIdxData(CachedDomainIdxData next_) {
                this.next_ = next_;
            }
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffleGcTracingNode}.
     *
     * <ul>
     * <li>1: {@code doNativeWrapper}</li>
     * <li>2: {@code doNativeWrapperTraceCall}</li>
     * <li>3: {@code doNothing}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffleGcTracingNode.class)
    static final class PyTruffleGcTracingNodeGen extends PythonCextBuiltins.PyTruffleGcTracingNode {
        private static final InlineSupport.StateField STATE_0_PyTruffleGcTracingNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        /**
         * Frame-reference node inlined into three bits from offset 3 (bits 3 to 5) and an Object[]
         * slot, used only by the trace-call case.
         */
        private static final GetCurrentFrameRef INLINED_NATIVE_WRAPPER_TRACE_CALL_GET_CURRENT_FRAME_REF_ = GetCurrentFrameRefNodeGen.inline(InlineSupport.InlineTarget.create(GetCurrentFrameRef.class,
                PyTruffleGcTracingNodeGen.STATE_0_PyTruffleGcTracingNode_UPDATER.subUpdater(3, 3),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                "nativeWrapperTraceCall_getCurrentFrameRef__field1_", Object[].class)));
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Shared by doNativeWrapper and doNativeWrapperTraceCall; whichever is activated first
         * creates it.
         */
        @Node.Child
        private InteropLibrary lib;
        @CompilerDirectives.CompilationFinal(dimensions = 1)
        @InlineSupport.UnsafeAccessedField
        private Object[] nativeWrapperTraceCall_getCurrentFrameRef__field1_;

        private PyTruffleGcTracingNodeGen() {}

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // Guards read the current context's traceCalls and traceMem flags on every call, so a
            // change in those flags picks a different active case or re-specializes.
            if ((state_0 & 7) != 0) {
                if ((state_0 & 1) != 0) {
                    InteropLibrary lib_ = lib;
                    // Memory tracing without call tracing.
                    if (lib_ != null && !PythonCextBuiltins.PyTruffleGcTracingNode.traceCalls(getContext())
                            && PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                        return doNativeWrapper(arg0, lib_);
                    }
                }
                if ((state_0 & 2) != 0) {
                    InteropLibrary lib_1 = lib;
                    // Memory tracing with call tracing; the inlined frame-reference node keeps its
                    // state in this node.
                    if (lib_1 != null && PythonCextBuiltins.PyTruffleGcTracingNode.traceCalls(getContext())
                            && PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                        Node inliningTarget__ = this;
                        return doNativeWrapperTraceCall(arg0, inliningTarget__,
                                INLINED_NATIVE_WRAPPER_TRACE_CALL_GET_CURRENT_FRAME_REF_, lib_1);
                    }
                }
                // No memory tracing: doNothing, whatever call tracing says.
                if ((state_0 & 4) != 0 && !PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                    return PythonCextBuiltins.PyTruffleGcTracingNode.doNothing(arg0);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Tests the three flag cases in order: traceMem without traceCalls, traceMem with
         * traceCalls, then no traceMem. Taken together these cover every combination of the two
         * flag values.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (!PythonCextBuiltins.PyTruffleGcTracingNode.traceCalls(getContext())
                    && PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                InteropLibrary lib__shared = lib;
                InteropLibrary lib_;
                if (lib__shared != null) {
                    lib_ = lib__shared;
                } else {
                    lib_ = insert(PythonCextBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(3));
                    if (lib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Re-read so a library stored by the other case is kept; the fence orders the new
                // library's construction before its publication.
                if (lib == null) {
                    VarHandle.storeStoreFence();
                    lib = lib_;
                }
                state_0 |= 1;
                state_0_ = state_0;
                return doNativeWrapper(arg0, lib_);
            }
            Node inliningTarget__ = null;
            if (PythonCextBuiltins.PyTruffleGcTracingNode.traceCalls(getContext())
                    && PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                inliningTarget__ = this;
                InteropLibrary lib_1_shared = lib;
                InteropLibrary lib_1;
                if (lib_1_shared != null) {
                    lib_1 = lib_1_shared;
                } else {
                    lib_1 = insert(PythonCextBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(3));
                    if (lib_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (lib == null) {
                    VarHandle.storeStoreFence();
                    lib = lib_1;
                }
                // Sets bit 2 on top of any earlier bit, so a node that saw both flag settings
                // keeps both cases active.
                state_0 |= 2;
                state_0_ = state_0;
                return doNativeWrapperTraceCall(arg0, inliningTarget__,
                        INLINED_NATIVE_WRAPPER_TRACE_CALL_GET_CURRENT_FRAME_REF_, lib_1);
            }
            if (!PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                state_0 |= 4;
                state_0_ = state_0;
                return PythonCextBuiltins.PyTruffleGcTracingNode.doNothing(arg0);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffleGcTracingNode create() {
            return new PyTruffleGcTracingNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffleObject_GC_UnTrack}.
     *
     * <ul>
     * <li>1: {@code doNativeWrapper}</li>
     * <li>2: {@code doNativeWrapperTraceCall}</li>
     * <li>3: {@code doNothing}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffleObject_GC_UnTrack.class)
    static final class PyTruffleObject_GC_UnTrackNodeGen extends PythonCextBuiltins.PyTruffleObject_GC_UnTrack {
        private static final InlineSupport.StateField STATE_0_PyTruffleObject_GC_UnTrack_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        /**
         * Same bit layout as the tracing node: bits 0 to 2 for the three cases, bits 3 to 5 for
         * this frame-reference node.
         */
        private static final GetCurrentFrameRef INLINED_NATIVE_WRAPPER_TRACE_CALL_GET_CURRENT_FRAME_REF_ = GetCurrentFrameRefNodeGen.inline(InlineSupport.InlineTarget.create(GetCurrentFrameRef.class,
                PyTruffleObject_GC_UnTrackNodeGen.STATE_0_PyTruffleObject_GC_UnTrack_UPDATER.subUpdater(3, 3),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                "nativeWrapperTraceCall_getCurrentFrameRef__field1_", Object[].class)));
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        private InteropLibrary lib;
        @CompilerDirectives.CompilationFinal(dimensions = 1)
        @InlineSupport.UnsafeAccessedField
        private Object[] nativeWrapperTraceCall_getCurrentFrameRef__field1_;

        private PyTruffleObject_GC_UnTrackNodeGen() {}

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            if ((state_0 & 7) != 0) {
                if ((state_0 & 1) != 0) {
                    InteropLibrary lib_ = lib;
                    // The flag tests are the static helpers of PyTruffleGcTracingNode, so this
                    // node follows exactly the same tracing settings.
                    if (lib_ != null && !PythonCextBuiltins.PyTruffleGcTracingNode.traceCalls(getContext())
                            && PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                        return doNativeWrapper(arg0, lib_);
                    }
                }
                if ((state_0 & 2) != 0) {
                    InteropLibrary lib_1 = lib;
                    if (lib_1 != null && PythonCextBuiltins.PyTruffleGcTracingNode.traceCalls(getContext())
                            && PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                        Node inliningTarget__ = this;
                        return doNativeWrapperTraceCall(arg0, inliningTarget__,
                                INLINED_NATIVE_WRAPPER_TRACE_CALL_GET_CURRENT_FRAME_REF_, lib_1);
                    }
                }
                if ((state_0 & 4) != 0 && !PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                    return PythonCextBuiltins.PyTruffleGcTracingNode.doNothing(arg0);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Same case order and shared-library handling as the tracing node's slow path; the
         * doNativeWrapper and doNativeWrapperTraceCall methods called here are the ones this class
         * inherits.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (!PythonCextBuiltins.PyTruffleGcTracingNode.traceCalls(getContext())
                    && PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                InteropLibrary lib__shared = lib;
                InteropLibrary lib_;
                if (lib__shared != null) {
                    lib_ = lib__shared;
                } else {
                    lib_ = insert(PythonCextBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(3));
                    if (lib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (lib == null) {
                    VarHandle.storeStoreFence();
                    lib = lib_;
                }
                state_0 |= 1;
                state_0_ = state_0;
                return doNativeWrapper(arg0, lib_);
            }
            Node inliningTarget__ = null;
            if (PythonCextBuiltins.PyTruffleGcTracingNode.traceCalls(getContext())
                    && PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                inliningTarget__ = this;
                InteropLibrary lib_1_shared = lib;
                InteropLibrary lib_1;
                if (lib_1_shared != null) {
                    lib_1 = lib_1_shared;
                } else {
                    lib_1 = insert(PythonCextBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(3));
                    if (lib_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (lib == null) {
                    VarHandle.storeStoreFence();
                    lib = lib_1;
                }
                state_0 |= 2;
                state_0_ = state_0;
                return doNativeWrapperTraceCall(arg0, inliningTarget__,
                        INLINED_NATIVE_WRAPPER_TRACE_CALL_GET_CURRENT_FRAME_REF_, lib_1);
            }
            if (!PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                state_0 |= 4;
                state_0_ = state_0;
                return PythonCextBuiltins.PyTruffleGcTracingNode.doNothing(arg0);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffleObject_GC_UnTrack create() {
            return new PyTruffleObject_GC_UnTrackNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffleObject_GC_Track}.
     *
     * <ul>
     * <li>1: {@code doNativeWrapper}</li>
     * <li>2: {@code doNativeWrapperTraceCall}</li>
     * <li>3: {@code doNothing}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffleObject_GC_Track.class)
    static final class PyTruffleObject_GC_TrackNodeGen extends PythonCextBuiltins.PyTruffleObject_GC_Track {
        private static final InlineSupport.StateField STATE_0_PyTruffleObject_GC_Track_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        /**
         * Same bit layout as the other two tracing nodes: bits 0 to 2 for the cases, bits 3 to 5
         * for the frame-reference node.
         */
        private static final GetCurrentFrameRef INLINED_NATIVE_WRAPPER_TRACE_CALL_GET_CURRENT_FRAME_REF_ = GetCurrentFrameRefNodeGen.inline(InlineSupport.InlineTarget.create(GetCurrentFrameRef.class,
                PyTruffleObject_GC_TrackNodeGen.STATE_0_PyTruffleObject_GC_Track_UPDATER.subUpdater(3, 3),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                "nativeWrapperTraceCall_getCurrentFrameRef__field1_", Object[].class)));
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        private InteropLibrary lib;
        @CompilerDirectives.CompilationFinal(dimensions = 1)
        @InlineSupport.UnsafeAccessedField
        private Object[] nativeWrapperTraceCall_getCurrentFrameRef__field1_;

        private PyTruffleObject_GC_TrackNodeGen() {}

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            if ((state_0 & 7) != 0) {
                if ((state_0 & 1) != 0) {
                    InteropLibrary lib_ = lib;
                    // Again gated by the PyTruffleGcTracingNode flag helpers, so all three tracing
                    // nodes switch cases together when the flags change.
                    if (lib_ != null && !PythonCextBuiltins.PyTruffleGcTracingNode.traceCalls(getContext())
                            && PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                        return doNativeWrapper(arg0, lib_);
                    }
                }
                if ((state_0 & 2) != 0) {
                    InteropLibrary lib_1 = lib;
                    if (lib_1 != null && PythonCextBuiltins.PyTruffleGcTracingNode.traceCalls(getContext())
                            && PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                        Node inliningTarget__ = this;
                        return doNativeWrapperTraceCall(arg0, inliningTarget__,
                                INLINED_NATIVE_WRAPPER_TRACE_CALL_GET_CURRENT_FRAME_REF_, lib_1);
                    }
                }
                if ((state_0 & 4) != 0 && !PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                    return PythonCextBuiltins.PyTruffleGcTracingNode.doNothing(arg0);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Mirrors the untrack node's slow path case for case; only the inherited handlers differ
         * by class.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (!PythonCextBuiltins.PyTruffleGcTracingNode.traceCalls(getContext())
                    && PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                InteropLibrary lib__shared = lib;
                InteropLibrary lib_;
                if (lib__shared != null) {
                    lib_ = lib__shared;
                } else {
                    lib_ = insert(PythonCextBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(3));
                    if (lib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (lib == null) {
                    VarHandle.storeStoreFence();
                    lib = lib_;
                }
                state_0 |= 1;
                state_0_ = state_0;
                return doNativeWrapper(arg0, lib_);
            }
            Node inliningTarget__ = null;
            if (PythonCextBuiltins.PyTruffleGcTracingNode.traceCalls(getContext())
                    && PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                inliningTarget__ = this;
                InteropLibrary lib_1_shared = lib;
                InteropLibrary lib_1;
                if (lib_1_shared != null) {
                    lib_1 = lib_1_shared;
                } else {
                    lib_1 = insert(PythonCextBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(3));
                    if (lib_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (lib == null) {
                    VarHandle.storeStoreFence();
                    lib = lib_1;
                }
                state_0 |= 2;
                state_0_ = state_0;
                return doNativeWrapperTraceCall(arg0, inliningTarget__,
                        INLINED_NATIVE_WRAPPER_TRACE_CALL_GET_CURRENT_FRAME_REF_, lib_1);
            }
            if (!PythonCextBuiltins.PyTruffleGcTracingNode.traceMem(getContext())) {
                state_0 |= 4;
                state_0_ = state_0;
                return PythonCextBuiltins.PyTruffleGcTracingNode.doNothing(arg0);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffleObject_GC_Track create() {
            return new PyTruffleObject_GC_TrackNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffle_Native_Options}.
     *
     * <ul>
     * <li>1: {@code getNativeOptions}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffle_Native_Options.class)
    static final class PyTruffle_Native_OptionsNodeGen extends PythonCextBuiltins.PyTruffle_Native_Options {
        private PyTruffle_Native_OptionsNodeGen() {}

        @Override
        public Object execute() {
            // No arguments and no state: each call returns getNativeOptions directly.
            return getNativeOptions();
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffle_Native_Options create() {
            return new PyTruffle_Native_OptionsNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffle_LogString}.
     *
     * <ul>
     * <li>1: {@code log}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffle_LogString.class)
    static final class PyTruffle_LogStringNodeGen extends PythonCextBuiltins.PyTruffle_LogString {
        @CompilerDirectives.CompilationFinal
        private int state_0_;

        private PyTruffle_LogStringNodeGen() {}

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_0 = state_0_;
            // The first argument must be an Integer and the second a TruffleString; both are
            // checked on every call, since bit 0 only records that the case has run once.
            if (state_0 != 0 && arg0 instanceof Integer) {
                int arg0_ = (Integer) arg0;
                if (arg1 instanceof TruffleString arg1_) {
                    return PythonCextBuiltins.PyTruffle_LogString.log(arg0_, arg1_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Any other pair of types raises UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state_0 = state_0_;
            if (arg0 instanceof Integer) {
                int arg0_ = (Integer) arg0;
                if (arg1 instanceof TruffleString arg1_) {
                    state_0 |= 1;
                    state_0_ = state_0;
                    return PythonCextBuiltins.PyTruffle_LogString.log(arg0_, arg1_);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffle_LogString create() {
            return new PyTruffle_LogStringNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffle_DebugTrace}.
     *
     * <ul>
     * <li>1: {@code trace}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffle_DebugTrace.class)
    static final class PyTruffle_DebugTraceNodeGen extends PythonCextBuiltins.PyTruffle_DebugTrace {
        private PyTruffle_DebugTraceNodeGen() {}

        @Override
        public Object execute() {
            // No state: each call runs trace directly.
            return trace();
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffle_DebugTrace create() {
            return new PyTruffle_DebugTraceNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffle_Debug}.
     *
     * <ul>
     * <li>1: {@code doIt}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffle_Debug.class)
    static final class PyTruffle_DebugNodeGen extends PythonCextBuiltins.PyTruffle_Debug {
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private GraalPythonModuleBuiltins.DebugNode debugNode_;

        private PyTruffle_DebugNodeGen() {}

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // The single case has no type guard, so once the debug node exists every argument goes
            // to doIt.
            if (state_0 != 0) {
                GraalPythonModuleBuiltins.DebugNode debugNode__ = debugNode_;
                if (debugNode__ != null) {
                    return PythonCextBuiltins.PyTruffle_Debug.doIt(arg0, debugNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Never raises UnsupportedSpecializationException: it always creates the debug node,
         * publishes it, sets bit 0 and runs doIt.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            GraalPythonModuleBuiltins.DebugNode debugNode__ = insert(GraalPythonModuleBuiltins.DebugNode.create());
            Objects.requireNonNull(debugNode__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            debugNode_ = debugNode__;
            state_0 |= 1;
            state_0_ = state_0;
            return PythonCextBuiltins.PyTruffle_Debug.doIt(arg0, debugNode__);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffle_Debug create() {
            return new PyTruffle_DebugNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffle_ToNative}.
     *
     * <ul>
     * <li>1: {@code doIt}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffle_ToNative.class)
    static final class PyTruffle_ToNativeNodeGen extends PythonCextBuiltins.PyTruffle_ToNative {
        private PyTruffle_ToNativeNodeGen() {}

        @Override
        public Object execute(Object arg0) {
            // No state or guards: every argument goes directly to doIt.
            return doIt(arg0);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffle_ToNative create() {
            return new PyTruffle_ToNativeNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffle_InitBuiltinTypesAndStructs}.
     *
     * <ul>
     * <li>1: {@code doGeneric}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffle_InitBuiltinTypesAndStructs.class)
    static final class PyTruffle_InitBuiltinTypesAndStructsNodeGen
            extends PythonCextBuiltins.PyTruffle_InitBuiltinTypesAndStructs {
        private PyTruffle_InitBuiltinTypesAndStructsNodeGen() {}

        @Override
        public Object execute(Object arg0) {
            // No state or guards: every argument goes directly to doGeneric.
            return doGeneric(arg0);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffle_InitBuiltinTypesAndStructs create() {
            return new PyTruffle_InitBuiltinTypesAndStructsNodeGen();
        }
    }

    /**
     * Factory to manage {@link PythonCextBuiltins.PyTruffle_GetMMapData}.
     *
     * <ul>
     * <li>1: {@code get}</li>
     * </ul>
     */
    @GeneratedBy(PythonCextBuiltins.PyTruffle_GetMMapData.class)
    static final class PyTruffle_GetMMapDataNodeGen extends PythonCextBuiltins.PyTruffle_GetMMapData {
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private PosixSupportLibrary posixLib_;

        private PyTruffle_GetMMapDataNodeGen() {}

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            if (state_0 != 0 && arg0 instanceof PMMap arg0_) {
                PosixSupportLibrary posixLib__ = posixLib_;
                // The cached POSIX library must still accept the context's current POSIX support
                // object; if it does not, the slow path builds a new library for that object.
                if (posixLib__ != null && posixLib__.accepts(getPosixSupport())) {
                    return get(arg0_, posixLib__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof PMMap arg0_) {
                // Creates the library for the POSIX support object current at this moment, then
                // fences and stores it, replacing any earlier one.
                PosixSupportLibrary posixLib__ = insert(PythonCextBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(getPosixSupport()));
                Objects.requireNonNull(posixLib__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                posixLib_ = posixLib__;
                state_0 |= 1;
                state_0_ = state_0;
                return get(arg0_, posixLib__);
            }
            // Arguments that are not PMMap raise UnsupportedSpecializationException.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyTruffle_GetMMapData create() {
            return new PyTruffle_GetMMapDataNodeGen();
        }
    }
}
