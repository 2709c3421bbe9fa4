/*
 * Implements the specializing dispatch behind ten exception-attribute nodes, which read and write
 * cause, context, the suppress-context flag, traceback and args. Each holder class offers an
 * Inlined node and a stateless Uncached singleton. The Inlined node keeps its specialization bits
 * and cached references in fields of a caller-owned node passed to every execute. Both kinds test
 * the exception argument in the same order: a managed PBaseException, then a
 * PythonAbstractNativeObject that passes PyExceptionInstanceCheckNode, then an
 * AbstractTruffleException. An argument that fits none of these routes raises
 * UnsupportedSpecializationException. The native route lazily creates a single NativeData child
 * per owner, holding the instance check's inline storage and a CStructAccess read or write node,
 * and publishes it with a compare-and-set.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.traceback.MaterializeLazyTracebackNode;
import com.oracle.graal.python.builtins.objects.traceback.MaterializeLazyTracebackNodeGen;
import com.oracle.graal.python.builtins.objects.traceback.PTraceback;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNode;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.exception.AbstractTruffleException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Container only: holds no state of its own, just the nested holder classes whose inline and
 * getUncached methods callers use to obtain the ten attribute nodes.
 */
@GeneratedBy(ExceptionNodes.class)
public final class ExceptionNodesFactory {

    /**
     * Cause reader. inline builds a node that needs three state bits (0b1 managed, 0b10 native,
     * 0b100 interop) and one reference slot for NativeData; getUncached returns the shared
     * stateless instance.
     */
    @GeneratedBy(ExceptionNodes.GetCauseNode.class)
    public static final class GetCauseNodeGen {

        /**
         * Describes NativeData's native_state_0_ int as an updatable state field. Its low 21 bits
         * are handed to the inlined PyExceptionInstanceCheckNode, so the check's own
         * specialization state lives in each NativeData rather than in the owner node's bits.
         */
        private static final InlineSupport.StateField NATIVE__GET_CAUSE_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
        /**
         * Single Uncached object returned by every getUncached call; it has no fields, so sharing
         * it across callers and threads carries no per-call state.
         */
        private static final GetCauseNodeGen.Uncached UNCACHED = new GetCauseNodeGen.Uncached();

        /**
         * Builds the error for an argument no route accepts, reporting the owner node and the
         * exception as the rejected values; null means no child nodes are attached. The boundary
         * mark keeps the allocation out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node $node, java.lang.Object node, java.lang.Object exception) {
            return new UnsupportedSpecializationException($node, null, node, exception);
        }

        /**
         * Per-owner cache for the native route: the storage the inlined instance check needs (one
         * state int and two child references) plus the ReadObjectNode later passed to doNative. It
         * is inserted as a child of the owner node, so the nodes it holds are adopted into the
         * tree.
         */
        @GeneratedBy(ExceptionNodes.GetCauseNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {


            /**
             * Gives InlineSupport a lookup with private access to this class, which is what lets
             * the static updater and the constructor build handles on native_state_0_ and the two
             * native_check__ fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * State bits for the inlined instance check; compilation-final, so compiled code folds
             * the current value and must be invalidated when the check changes it.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            /**
             * This and the next field are the two reference slots the inlined instance check uses
             * for its own cached nodes; they are only reached through the ReferenceField handles
             * built in the Inlined constructor.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field2_;
            /**
             * Struct reader for the native route, set once the instance check succeeds for the
             * first native object seen by this owner, and before the NativeData is published.
             */
            @Node.Child CStructAccess.ReadObjectNode readObject;

            NativeData() {
            }
        }

        /**
         * Cached implementation whose fields are only accessors: the bits and the NativeData
         * reference live in the owner node passed to execute, so one Inlined object can be held as
         * a final constant by its owner. It is unadoptable because it is never a real child in the
         * tree.
         */
        @GeneratedBy(ExceptionNodes.GetCauseNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.GetCauseNode implements UnadoptableNode {

            /**
             * Bits 0..2 of the owner's state: 0b1 managed, 0b10 native, 0b100 interop. Bits are
             * only ever ORed in, so a route once enabled stays enabled.
             */
            private final InlineSupport.StateField stateField;
            /**
             * Owner's reference slot for the single NativeData; null until the native route first
             * specializes successfully.
             */
            private final InlineSupport.ReferenceField<NativeData> nativeCache;
            /**
             * Instance check inlined into NativeData's fields, so every call must pass the
             * NativeData as the node argument; passing the owner would point the check at the
             * wrong storage.
             */
            private final PyExceptionInstanceCheckNode nativeCheck;

            /**
             * Takes state index 0 (three bits) and reference index 1 from the target; these
             * indices must match the order of the RequiredFields declared on inline.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(ExceptionNodes.GetCauseNode.class);
                stateField = inlineTarget.getState(0, 3);
                nativeCache = inlineTarget.getReference(1, NativeData.class);
                // The check's InlineTarget is built over NativeData's own fields, not over the
                // owner's: 21 bits of native_state_0_ plus the native_check__field1_ and
                // native_check__field2_ references.
                this.nativeCheck = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, NATIVE__GET_CAUSE_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field2_", Node.class)));
            }

            @Override
            public java.lang.Object execute(Node node, java.lang.Object exception) {
                // Fast path. A zero state means nothing has specialized yet and goes straight to
                // executeAndSpecialize; otherwise each enabled bit is tried in the order managed,
                // native, interop, each guarded by an instanceof test on the argument.
                int state = stateField.get(node);
                if (state != 0) {
                    if ((state & 0b1) != 0 && exception instanceof PBaseException) {
                        PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                        return ExceptionNodes.GetCauseNode.doManaged(managedBaseExceptionCast0);
                    }
                    if ((state & 0b10) != 0 && exception instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                        {
                            // Plain, non-volatile read. Whenever bit 0b10 is set this is non-null,
                            // because executeAndSpecialize publishes the NativeData before it sets
                            // the bit.
                            NativeData s1_ = nativeCache.get(node);
                            if (s1_ != null) {
                                // A native object the check rejects is not handled here; it falls
                                // through to the interop test and, failing that, to
                                // specialization.
                                if (s1_ != null && nativeCheck.execute(s1_, nativeExceptionCast1)) {
                                    return ExceptionNodes.GetCauseNode.doNative(s1_, nativeExceptionCast1, nativeCheck, s1_.readObject);
                                }
                            }
                        }
                    }
                    if ((state & 0b100) != 0 && exception instanceof AbstractTruffleException) {
                        AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                        return ExceptionNodes.GetCauseNode.doInterop(node, interopExceptionCast2);
                    }
                }
                // No enabled route accepted the argument. Compiled code is invalidated before the
                // state changes, so it is recompiled with the new bits instead of running on stale
                // assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, exception);
            }

            /**
             * Slow path. Tests the argument in the same order as execute, enables the matching
             * route's bit, then calls it and returns its result, so later calls with the same kind
             * of argument stay on the fast path. An argument matching none, such as a
             * java.lang.Integer, throws and leaves the bits unchanged.
             */
            private java.lang.Object executeAndSpecialize(Node node, java.lang.Object exception) {
                int state = stateField.get(node);
                if (exception instanceof PBaseException) {
                    PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                    // The bit is stored before doManaged runs, so the route stays enabled even if
                    // doManaged throws.
                    state |= 0b1;
                    stateField.set(node, state);

                    return ExceptionNodes.GetCauseNode.doManaged(managedBaseExceptionCast0);
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                    // Publication loop for NativeData. It repeats only when the compare-and-set
                    // below finds that another thread changed the slot after the volatile read.
                    while (true) {
                        int count1_ = 0;
                        // Volatile read pairs with the compare-and-set, so a NativeData published
                        // by another thread is seen with its children already set.
                        NativeData s1_ = nativeCache.getVolatile(node);
                        NativeData s1_original_ = s1_;
                        // An existing entry whose check rejects this object counts as the one
                        // allowed entry being used: count1_ becomes 1, so no second NativeData is
                        // made and the loop breaks toward the interop test.
                        if (s1_ != null && !nativeCheck.execute(s1_, nativeExceptionCast1)) {
                            count1_++;
                            s1_ = null;
                        }
                        // A NativeData is created only when the slot is empty; count1_ < 1 caps
                        // the native route at one cache entry per owner. Example: empty slot plus
                        // a native exception gives count 0, creation, a passing check, a CAS from
                        // null, bit 0b10 and then doNative.
                        if (s1_ == null && count1_ < 1) {
                            // Inserted under the owner before the check runs, because the check
                            // needs this NativeData as the holder of its inline state.
                            s1_ = node.insert(new NativeData());
                            if (nativeCheck.execute(s1_, nativeExceptionCast1)) {
                                s1_.readObject = s1_.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                                // The cached reader must not be null, since null is how the field
                                // marks an uninitialized cache.
                                s1_.readObject = Objects.requireNonNull(s1_.readObject, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

                                // Publishes only if the slot still holds the value read at the top
                                // of the loop; on failure another thread won, and the loop
                                // restarts and reads that thread's NativeData.
                                if (!nativeCache.compareAndSet(node, s1_original_,s1_)) {
                                    continue;
                                }

                                // The native bit is set only after a successful publish, so the
                                // fast path never sees the bit without a cache in the slot.
                                state |= 0b10;
                                stateField.set(node, state);

                            } else {
                                // The object is native but not an exception instance; the native
                                // route is dropped for this call and the interop test comes next.
                                s1_ = null;
                            }
                        }
                        if (s1_ != null) {
                            return ExceptionNodes.GetCauseNode.doNative(s1_, nativeExceptionCast1, nativeCheck, s1_.readObject);
                        }
                        break;
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    state |= 0b100;
                    stateField.set(node, state);

                    return ExceptionNodes.GetCauseNode.doInterop(node, interopExceptionCast2);
                }
                // Reached for values no route accepts, including native objects that fail the
                // instance check and are not AbstractTruffleExceptions.
                throw GetCauseNodeGen.newUnsupportedSpecializationException2(this, node, exception);
            }
        }

        /**
         * Stateless variant for callers without a cached node. Each call runs the same guards in
         * the same order with uncached helper nodes and records nothing, and the boundary mark
         * keeps the whole call out of compiled code.
         */
        @GeneratedBy(ExceptionNodes.GetCauseNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.GetCauseNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object execute(Node node, java.lang.Object exception) {
                if (exception instanceof PBaseException) {
                    PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                    return ExceptionNodes.GetCauseNode.doManaged(managedBaseExceptionCast0);
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                    // With no NativeData to hold inline state, the uncached instance check is
                    // given the owner node passed by the caller.
                    if (PyExceptionInstanceCheckNodeGen.getUncached().execute(node, nativeExceptionCast1)) {
                        return ExceptionNodes.GetCauseNode.doNative(node, nativeExceptionCast1, PyExceptionInstanceCheckNodeGen.getUncached(), CStructAccess.ReadObjectNode.getUncached());
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    return ExceptionNodes.GetCauseNode.doInterop(node, interopExceptionCast2);
                }
                throw GetCauseNodeGen.newUnsupportedSpecializationException2(this, node, exception);
            }

        }

        /**
         * Builds an inlined cause reader. The caller's InlineTarget must offer three state bits
         * and one Node reference slot, which the constructor reads as state index 0 and reference
         * index 1.
         */
        @NeverDefault
        public static ExceptionNodes.GetCauseNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new GetCauseNodeGen.Inlined(inlineTarget);
        }

        @NeverDefault
        public static ExceptionNodes.GetCauseNode getUncached() {
            return UNCACHED;
        }
    }

    /**
     * Cause writer. Its state needs four bits because the managed route is split: 0b1 when the new
     * cause is a PNone passing PGuards.isNone, 0b10 for any cause failing isNone, 0b100 native and
     * 0b1000 interop.
     */
    @GeneratedBy(ExceptionNodes.SetCauseNode.class)
    public static final class SetCauseNodeGen {

        /**
         * Updater over this writer's own NativeData.native_state_0_, of which 21 bits are given to
         * the inlined instance check.
         */
        private static final InlineSupport.StateField NATIVE__SET_CAUSE_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
        /**
         * Fieldless singleton returned by getUncached and shared by all callers.
         */
        private static final SetCauseNodeGen.Uncached UNCACHED = new SetCauseNodeGen.Uncached();

        /**
         * Boundary-marked builder of the failure exception, listing the owner node, the exception
         * and the cause as the rejected values.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node $node, java.lang.Object node, java.lang.Object exception, java.lang.Object cause) {
            return new UnsupportedSpecializationException($node, null, node, exception, cause);
        }

        /**
         * Native cache for the writer: the check's inline storage plus a WriteObjectNewRefNode and
         * a WriteByteNode, both passed to doNative on every native call.
         */
        @GeneratedBy(ExceptionNodes.SetCauseNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {


            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Compilation-final bits of the inlined instance check; 21 of them are in use through
             * the holder's updater.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            /**
             * Reference slots the inlined check reaches only through handles built from lookup_.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field2_;
            /**
             * This and writeByte are filled together in executeAndSpecialize, only after the
             * instance check succeeds, and before the NativeData is published.
             */
            @Node.Child CStructAccess.WriteObjectNewRefNode writeObject;
            @Node.Child CStructAccess.WriteByteNode writeByte;

            NativeData() {
            }
        }

        @GeneratedBy(ExceptionNodes.SetCauseNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.SetCauseNode implements UnadoptableNode {

            /**
             * Four-bit specialization field at state index 0; the layout is the one listed on the
             * holder class.
             */
            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<NativeData> nativeCache;
            /**
             * Check inlined into NativeData storage; it must be executed with the NativeData,
             * never with the owner.
             */
            private final PyExceptionInstanceCheckNode nativeCheck;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(ExceptionNodes.SetCauseNode.class);
                // The four bits requested here must equal bits = 4 on inline; each managed variant
                // needs a bit of its own.
                stateField = inlineTarget.getState(0, 4);
                nativeCache = inlineTarget.getReference(1, NativeData.class);
                this.nativeCheck = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, NATIVE__SET_CAUSE_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field2_", Node.class)));
            }

            @Override
            public void execute(Node node, java.lang.Object exception, java.lang.Object cause) {
                int state = stateField.get(node);
                if (state != 0) {
                    // Group test: if either managed bit is on, the PBaseException cast is done
                    // once before both variants are tried.
                    if ((state & 0b11) != 0 && exception instanceof PBaseException) {
                        PBaseException managedSetNoneBaseExceptionCast0 = (PBaseException) exception;
                        // None variant: the cause must be a PNone and must also pass isNone. A
                        // PNone that fails isNone skips this branch and, since isNone is false for
                        // it, is taken by the next one.
                        if ((state & 0b1) != 0 && cause instanceof PNone) {
                            PNone managedSetNoneNoneCast0 = (PNone) cause;
                            if (PGuards.isNone(managedSetNoneNoneCast0)) {
                                ExceptionNodes.SetCauseNode.doManaged(managedSetNoneBaseExceptionCast0, managedSetNoneNoneCast0);
                                return;
                            }
                        }
                        // Non-None variant takes any cause for which isNone is false, so no cause
                        // is accepted by both variants.
                        if ((state & 0b10) != 0 && !(PGuards.isNone(cause))) {
                            ExceptionNodes.SetCauseNode.doManaged(managedSetNoneBaseExceptionCast0, cause);
                            return;
                        }
                    }
                    // Group test for the native and interop bits, so an owner with only managed
                    // bits enabled skips both checks at once.
                    if ((state & 0b1100) != 0) {
                        if ((state & 0b100) != 0 && exception instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject nativeInstanceCheckPythonAbstractNativeObjectCast1 = (PythonAbstractNativeObject) exception;
                            {
                                // Plain read of the cache; set bit 0b100 guarantees a published
                                // NativeData.
                                NativeData s2_ = nativeCache.get(node);
                                if (s2_ != null) {
                                    // The cached check decides whether this native object is an
                                    // exception instance; a rejected one falls through to the
                                    // interop test.
                                    if (s2_ != null && nativeCheck.execute(s2_, nativeInstanceCheckPythonAbstractNativeObjectCast1)) {
                                        ExceptionNodes.SetCauseNode.doNative(s2_, nativeInstanceCheckPythonAbstractNativeObjectCast1, cause, nativeCheck, s2_.writeObject, s2_.writeByte);
                                        return;
                                    }
                                }
                            }
                        }
                        if ((state & 0b1000) != 0 && exception instanceof AbstractTruffleException) {
                            AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                            ExceptionNodes.SetCauseNode.doInterop(node, interopExceptionCast2, cause);
                            return;
                        }
                    }
                }
                // Invalidate compiled code before executeAndSpecialize changes the state bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, exception, cause);
            }

            /**
             * Slow path. For a PBaseException, a PNone cause passing isNone enables 0b1 and any
             * cause failing isNone enables 0b10; the matching doManaged overload then runs.
             * Otherwise the native and interop routes are tried as in the cause reader, and an
             * unmatched pair throws.
             */
            private void executeAndSpecialize(Node node, java.lang.Object exception, java.lang.Object cause) {
                int state = stateField.get(node);
                if (exception instanceof PBaseException) {
                    PBaseException managedSetNoneBaseExceptionCast0 = (PBaseException) exception;
                    if (cause instanceof PNone) {
                        PNone managedSetNoneNoneCast0 = (PNone) cause;
                        if (PGuards.isNone(managedSetNoneNoneCast0)) {
                            // Bit 0b1 is set before the call, so it stays on even if doManaged
                            // throws.
                            state |= 0b1;
                            stateField.set(node, state);

                            ExceptionNodes.SetCauseNode.doManaged(managedSetNoneBaseExceptionCast0, managedSetNoneNoneCast0);
                            return;
                        }
                    }
                    // A cause that is not a PNone reaches this test directly; for example a
                    // PTraceback or a tuple lands in variant 0b10.
                    if (!(PGuards.isNone(cause))) {
                        state |= 0b10;
                        stateField.set(node, state);

                        ExceptionNodes.SetCauseNode.doManaged(managedSetNoneBaseExceptionCast0, cause);
                        return;
                    }
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeInstanceCheckPythonAbstractNativeObjectCast1 = (PythonAbstractNativeObject) exception;
                    // Retries only when a concurrent specialization replaced the slot between the
                    // volatile read and the compare-and-set.
                    while (true) {
                        int count2_ = 0;
                        NativeData s2_ = nativeCache.getVolatile(node);
                        NativeData s2_original_ = s2_;
                        // An existing entry that rejects this object uses up the single allowed
                        // entry, so count2_ becomes 1 and no new NativeData is built.
                        if (s2_ != null && !nativeCheck.execute(s2_, nativeInstanceCheckPythonAbstractNativeObjectCast1)) {
                            count2_++;
                            s2_ = null;
                        }
                        if (s2_ == null && count2_ < 1) {
                            // The new NativeData is attached before the check runs because the
                            // check's inline state must live inside it.
                            s2_ = node.insert(new NativeData());
                            if (nativeCheck.execute(s2_, nativeInstanceCheckPythonAbstractNativeObjectCast1)) {
                                // Both write nodes are created and checked for null before
                                // publishing, so a published NativeData never lacks either one.
                                s2_.writeObject = s2_.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
                                s2_.writeObject = Objects.requireNonNull(s2_.writeObject, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.writeByte = s2_.insert(CStructAccessFactory.WriteByteNodeGen.create());
                                s2_.writeByte = Objects.requireNonNull(s2_.writeByte, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

                                // Publish fails if another thread installed its NativeData first;
                                // the loop then retries with that entry.
                                if (!nativeCache.compareAndSet(node, s2_original_,s2_)) {
                                    continue;
                                }

                                // The native bit is enabled only once the cache is visible in the
                                // owner's slot.
                                state |= 0b100;
                                stateField.set(node, state);

                            } else {
                                // The native object is not an exception instance, so the call
                                // moves on to the interop test.
                                s2_ = null;
                            }
                        }
                        if (s2_ != null) {
                            ExceptionNodes.SetCauseNode.doNative(s2_, nativeInstanceCheckPythonAbstractNativeObjectCast1, cause, nativeCheck, s2_.writeObject, s2_.writeByte);
                            return;
                        }
                        break;
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    state |= 0b1000;
                    stateField.set(node, state);

                    ExceptionNodes.SetCauseNode.doInterop(node, interopExceptionCast2, cause);
                    return;
                }
                // Reached when nothing fits, for example a native non-exception object, or a plain
                // Java value that is neither a PBaseException nor an AbstractTruffleException.
                throw SetCauseNodeGen.newUnsupportedSpecializationException3(this, node, exception, cause);
            }
        }

        @GeneratedBy(ExceptionNodes.SetCauseNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.SetCauseNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node node, java.lang.Object exception, java.lang.Object cause) {
                if (exception instanceof PBaseException) {
                    PBaseException managedSetNoneBaseExceptionCast0 = (PBaseException) exception;
                    if (cause instanceof PNone) {
                        PNone managedSetNoneNoneCast0 = (PNone) cause;
                        if (PGuards.isNone(managedSetNoneNoneCast0)) {
                            ExceptionNodes.SetCauseNode.doManaged(managedSetNoneBaseExceptionCast0, managedSetNoneNoneCast0);
                            return;
                        }
                    }
                    if (!(PGuards.isNone(cause))) {
                        ExceptionNodes.SetCauseNode.doManaged(managedSetNoneBaseExceptionCast0, cause);
                        return;
                    }
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeInstanceCheckPythonAbstractNativeObjectCast1 = (PythonAbstractNativeObject) exception;
                    // The uncached check receives the caller's node, since this path keeps no
                    // NativeData.
                    if (PyExceptionInstanceCheckNodeGen.getUncached().execute(node, nativeInstanceCheckPythonAbstractNativeObjectCast1)) {
                        ExceptionNodes.SetCauseNode.doNative(node, nativeInstanceCheckPythonAbstractNativeObjectCast1, cause, PyExceptionInstanceCheckNodeGen.getUncached(), CStructAccessFactory.WriteObjectNewRefNodeGen.getUncached(),
                                        CStructAccessFactory.WriteByteNodeGen.getUncached());
                        return;
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    ExceptionNodes.SetCauseNode.doInterop(node, interopExceptionCast2, cause);
                    return;
                }
                throw SetCauseNodeGen.newUnsupportedSpecializationException3(this, node, exception, cause);
            }

        }

        /**
         * Builds an inlined cause writer; the target must supply four state bits and one Node
         * reference slot, read as indices 0 and 1.
         */
        @NeverDefault
        public static ExceptionNodes.SetCauseNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new SetCauseNodeGen.Inlined(inlineTarget);
        }

        @NeverDefault
        public static ExceptionNodes.SetCauseNode getUncached() {
            return UNCACHED;
        }
    }

    /**
     * Context reader. Same layout as the cause reader: three bits for managed, native and interop,
     * one reference slot for a NativeData holding a ReadObjectNode; results come from the
     * GetContextNode do-methods.
     */
    @GeneratedBy(ExceptionNodes.GetContextNode.class)
    public static final class GetContextNodeGen {

        /**
         * Updater over this holder's NativeData.native_state_0_; the instance check inlined into
         * it receives its low 21 bits.
         */
        private static final InlineSupport.StateField NATIVE__GET_CONTEXT_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
        /**
         * Shared fieldless instance returned from getUncached.
         */
        private static final GetContextNodeGen.Uncached UNCACHED = new GetContextNodeGen.Uncached();

        /**
         * Creates the no-match error outside compiled code, with the owner node and exception as
         * values.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node $node, java.lang.Object node, java.lang.Object exception) {
            return new UnsupportedSpecializationException($node, null, node, exception);
        }

        /**
         * Native cache for the context reader: inline storage for the instance check and the
         * ReadObjectNode given to doNative.
         */
        @GeneratedBy(ExceptionNodes.GetContextNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {


            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Check state kept here, compilation-final so compiled code treats it as constant.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            /**
             * Child slots the inlined check writes through its ReferenceField handles.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field2_;
            /**
             * Set only after the check accepts the first native object, and before publication.
             */
            @Node.Child CStructAccess.ReadObjectNode readObject;

            NativeData() {
            }
        }

        @GeneratedBy(ExceptionNodes.GetContextNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.GetContextNode implements UnadoptableNode {

            /**
             * Bits 0b1, 0b10 and 0b100 select managed, native and interop; never cleared once set.
             */
            private final InlineSupport.StateField stateField;
            /**
             * Owner slot for the one NativeData; null until native specialization succeeds.
             */
            private final InlineSupport.ReferenceField<NativeData> nativeCache;
            /**
             * Must be run with the NativeData as its node, because its fields are NativeData's.
             */
            private final PyExceptionInstanceCheckNode nativeCheck;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(ExceptionNodes.GetContextNode.class);
                // State index 0 with three bits, reference index 1; order matches the
                // RequiredFields on inline.
                stateField = inlineTarget.getState(0, 3);
                nativeCache = inlineTarget.getReference(1, NativeData.class);
                // Inline target built over NativeData's fields, 21 bits of its state plus two
                // references.
                this.nativeCheck = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, NATIVE__GET_CONTEXT_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field2_", Node.class)));
            }

            @Override
            public java.lang.Object execute(Node node, java.lang.Object exception) {
                // A zero state skips every guard and specializes directly.
                int state = stateField.get(node);
                if (state != 0) {
                    if ((state & 0b1) != 0 && exception instanceof PBaseException) {
                        PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                        return ExceptionNodes.GetContextNode.doManaged(managedBaseExceptionCast0);
                    }
                    if ((state & 0b10) != 0 && exception instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                        {
                            // Non-null whenever bit 0b10 is set, since the slot is published
                            // before that bit.
                            NativeData s1_ = nativeCache.get(node);
                            if (s1_ != null) {
                                // A native object failing the check is not an error here; it falls
                                // through to the interop test.
                                if (s1_ != null && nativeCheck.execute(s1_, nativeExceptionCast1)) {
                                    return ExceptionNodes.GetContextNode.doNative(s1_, nativeExceptionCast1, nativeCheck, s1_.readObject);
                                }
                            }
                        }
                    }
                    // Interop route for foreign exceptions, passing the owner node to doInterop.
                    if ((state & 0b100) != 0 && exception instanceof AbstractTruffleException) {
                        AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                        return ExceptionNodes.GetContextNode.doInterop(node, interopExceptionCast2);
                    }
                }
                // Deoptimize before the slow path rewrites the state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, exception);
            }

            /**
             * Slow path: managed, native, interop in turn, each setting its bit before the call;
             * no match throws and changes no bits.
             */
            private java.lang.Object executeAndSpecialize(Node node, java.lang.Object exception) {
                int state = stateField.get(node);
                if (exception instanceof PBaseException) {
                    PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                    // Enables managed before doManaged runs.
                    state |= 0b1;
                    stateField.set(node, state);

                    return ExceptionNodes.GetContextNode.doManaged(managedBaseExceptionCast0);
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                    // Loops again only after losing a compare-and-set race on the cache slot.
                    while (true) {
                        int count1_ = 0;
                        // Volatile read so a NativeData installed by another thread is seen fully
                        // set up.
                        NativeData s1_ = nativeCache.getVolatile(node);
                        NativeData s1_original_ = s1_;
                        // A rejecting existing entry consumes the one allowed entry; no
                        // replacement is created.
                        if (s1_ != null && !nativeCheck.execute(s1_, nativeExceptionCast1)) {
                            count1_++;
                            s1_ = null;
                        }
                        // Example: empty slot, native exception: count stays 0, a NativeData is
                        // created, checked, published, bit 0b10 set and doNative returns the
                        // context.
                        if (s1_ == null && count1_ < 1) {
                            // Attached under the owner first, as the check needs it to store
                            // inline state.
                            s1_ = node.insert(new NativeData());
                            if (nativeCheck.execute(s1_, nativeExceptionCast1)) {
                                s1_.readObject = s1_.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                                // Null is reserved for an uninitialized cache, so a null reader is
                                // rejected.
                                s1_.readObject = Objects.requireNonNull(s1_.readObject, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

                                // On a lost race the loop restarts and picks up the winner's
                                // NativeData.
                                if (!nativeCache.compareAndSet(node, s1_original_,s1_)) {
                                    continue;
                                }

                                // Bit follows publication, so the fast path always finds a cache.
                                state |= 0b10;
                                stateField.set(node, state);

                            } else {
                                // Native non-exception; falls to the interop test next.
                                s1_ = null;
                            }
                        }
                        if (s1_ != null) {
                            return ExceptionNodes.GetContextNode.doNative(s1_, nativeExceptionCast1, nativeCheck, s1_.readObject);
                        }
                        break;
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    state |= 0b100;
                    stateField.set(node, state);

                    return ExceptionNodes.GetContextNode.doInterop(node, interopExceptionCast2);
                }
                // Thrown for arguments matching no route, such as a native non-exception object.
                throw GetContextNodeGen.newUnsupportedSpecializationException2(this, node, exception);
            }
        }

        @GeneratedBy(ExceptionNodes.GetContextNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.GetContextNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object execute(Node node, java.lang.Object exception) {
                if (exception instanceof PBaseException) {
                    PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                    return ExceptionNodes.GetContextNode.doManaged(managedBaseExceptionCast0);
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                    // Uncached check gets the caller's node; no NativeData exists on this path.
                    if (PyExceptionInstanceCheckNodeGen.getUncached().execute(node, nativeExceptionCast1)) {
                        return ExceptionNodes.GetContextNode.doNative(node, nativeExceptionCast1, PyExceptionInstanceCheckNodeGen.getUncached(), CStructAccess.ReadObjectNode.getUncached());
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    return ExceptionNodes.GetContextNode.doInterop(node, interopExceptionCast2);
                }
                throw GetContextNodeGen.newUnsupportedSpecializationException2(this, node, exception);
            }

        }

        /**
         * Builds an inlined context reader needing three state bits and one Node reference slot.
         */
        @NeverDefault
        public static ExceptionNodes.GetContextNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new GetContextNodeGen.Inlined(inlineTarget);
        }

        @NeverDefault
        public static ExceptionNodes.GetContextNode getUncached() {
            return UNCACHED;
        }
    }

    /**
     * Context writer. Four bits: 0b1 for a PNone context passing isNone, 0b10 for any context
     * failing isNone, 0b100 native, 0b1000 interop; its NativeData holds only a
     * WriteObjectNewRefNode.
     */
    @GeneratedBy(ExceptionNodes.SetContextNode.class)
    public static final class SetContextNodeGen {

        /**
         * Updater over this writer's NativeData state int, 21 bits of which go to the inlined
         * check.
         */
        private static final InlineSupport.StateField NATIVE__SET_CONTEXT_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
        /**
         * Shared stateless instance for getUncached.
         */
        private static final SetContextNodeGen.Uncached UNCACHED = new SetContextNodeGen.Uncached();

        /**
         * Boundary-marked error builder listing owner node, exception and new context.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node $node, java.lang.Object node, java.lang.Object exception, java.lang.Object context) {
            return new UnsupportedSpecializationException($node, null, node, exception, context);
        }

        /**
         * Native cache for the context writer: check storage plus the single object write node
         * given to doNative.
         */
        @GeneratedBy(ExceptionNodes.SetContextNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {


            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Inlined check's bits, compilation-final.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            /**
             * Two reference slots owned by the inlined check.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field2_;
            /**
             * Filled after the check accepts a native object and before publication.
             */
            @Node.Child CStructAccess.WriteObjectNewRefNode writeObject;

            NativeData() {
            }
        }

        @GeneratedBy(ExceptionNodes.SetContextNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.SetContextNode implements UnadoptableNode {

            /**
             * Four-bit field at state index 0 with the layout given on the holder.
             */
            private final InlineSupport.StateField stateField;
            /**
             * Single-entry native cache slot in the owner.
             */
            private final InlineSupport.ReferenceField<NativeData> nativeCache;
            /**
             * Inlined over NativeData fields; always executed with the NativeData.
             */
            private final PyExceptionInstanceCheckNode nativeCheck;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(ExceptionNodes.SetContextNode.class);
                // bits = 4 on inline must match this request.
                stateField = inlineTarget.getState(0, 4);
                nativeCache = inlineTarget.getReference(1, NativeData.class);
                this.nativeCheck = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, NATIVE__SET_CONTEXT_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field2_", Node.class)));
            }

            @Override
            public void execute(Node node, java.lang.Object exception, java.lang.Object context) {
                int state = stateField.get(node);
                if (state != 0) {
                    // Either managed bit allows the PBaseException cast to happen once for both
                    // variants.
                    if ((state & 0b11) != 0 && exception instanceof PBaseException) {
                        PBaseException managedSetNoneBaseExceptionCast0 = (PBaseException) exception;
                        // None variant needs both a PNone and isNone; other PNone values go to the
                        // next variant.
                        if ((state & 0b1) != 0 && context instanceof PNone) {
                            PNone managedSetNoneNoneCast0 = (PNone) context;
                            if (PGuards.isNone(managedSetNoneNoneCast0)) {
                                ExceptionNodes.SetContextNode.doManaged(managedSetNoneBaseExceptionCast0, managedSetNoneNoneCast0);
                                return;
                            }
                        }
                        // Non-None variant: any context for which isNone is false, so both
                        // variants never match one value.
                        if ((state & 0b10) != 0 && !(PGuards.isNone(context))) {
                            ExceptionNodes.SetContextNode.doManaged(managedSetNoneBaseExceptionCast0, context);
                            return;
                        }
                    }
                    // Skips both native and interop checks at once when neither bit is enabled.
                    if ((state & 0b1100) != 0) {
                        if ((state & 0b100) != 0 && exception instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject nativeInstanceCheckPythonAbstractNativeObjectCast1 = (PythonAbstractNativeObject) exception;
                            {
                                NativeData s2_ = nativeCache.get(node);
                                if (s2_ != null) {
                                    // Cached check on the NativeData; rejected objects fall
                                    // through to interop.
                                    if (s2_ != null && nativeCheck.execute(s2_, nativeInstanceCheckPythonAbstractNativeObjectCast1)) {
                                        ExceptionNodes.SetContextNode.doNative(s2_, nativeInstanceCheckPythonAbstractNativeObjectCast1, context, nativeCheck, s2_.writeObject);
                                        return;
                                    }
                                }
                            }
                        }
                        if ((state & 0b1000) != 0 && exception instanceof AbstractTruffleException) {
                            AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                            ExceptionNodes.SetContextNode.doInterop(node, interopExceptionCast2, context);
                            return;
                        }
                    }
                }
                // Compiled code is invalidated before the state bits change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, exception, context);
            }

            /**
             * Slow path: a PNone context passing isNone picks 0b1, any context failing isNone
             * picks 0b10, otherwise native then interop are tried; no match throws.
             */
            private void executeAndSpecialize(Node node, java.lang.Object exception, java.lang.Object context) {
                int state = stateField.get(node);
                if (exception instanceof PBaseException) {
                    PBaseException managedSetNoneBaseExceptionCast0 = (PBaseException) exception;
                    if (context instanceof PNone) {
                        PNone managedSetNoneNoneCast0 = (PNone) context;
                        if (PGuards.isNone(managedSetNoneNoneCast0)) {
                            // Bit stored first, so it survives an exception from doManaged.
                            state |= 0b1;
                            stateField.set(node, state);

                            ExceptionNodes.SetContextNode.doManaged(managedSetNoneBaseExceptionCast0, managedSetNoneNoneCast0);
                            return;
                        }
                    }
                    // A non-PNone context, such as another exception object, is taken here.
                    if (!(PGuards.isNone(context))) {
                        state |= 0b10;
                        stateField.set(node, state);

                        ExceptionNodes.SetContextNode.doManaged(managedSetNoneBaseExceptionCast0, context);
                        return;
                    }
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeInstanceCheckPythonAbstractNativeObjectCast1 = (PythonAbstractNativeObject) exception;
                    // Retries only when another thread replaced the cache slot first.
                    while (true) {
                        int count2_ = 0;
                        NativeData s2_ = nativeCache.getVolatile(node);
                        NativeData s2_original_ = s2_;
                        // An existing entry rejecting this object uses up the one allowed entry.
                        if (s2_ != null && !nativeCheck.execute(s2_, nativeInstanceCheckPythonAbstractNativeObjectCast1)) {
                            count2_++;
                            s2_ = null;
                        }
                        if (s2_ == null && count2_ < 1) {
                            // Inserted before the check, which stores its inline state in it.
                            s2_ = node.insert(new NativeData());
                            if (nativeCheck.execute(s2_, nativeInstanceCheckPythonAbstractNativeObjectCast1)) {
                                s2_.writeObject = s2_.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
                                // A null writer would be read as an uninitialized cache, so it is
                                // refused.
                                s2_.writeObject = Objects.requireNonNull(s2_.writeObject, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

                                // Losing the race restarts the loop, which then uses the winner's
                                // entry.
                                if (!nativeCache.compareAndSet(node, s2_original_,s2_)) {
                                    continue;
                                }

                                // Native bit enabled only after the cache is visible.
                                state |= 0b100;
                                stateField.set(node, state);

                            } else {
                                // Native non-exception object; the interop test follows.
                                s2_ = null;
                            }
                        }
                        if (s2_ != null) {
                            ExceptionNodes.SetContextNode.doNative(s2_, nativeInstanceCheckPythonAbstractNativeObjectCast1, context, nativeCheck, s2_.writeObject);
                            return;
                        }
                        break;
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    state |= 0b1000;
                    stateField.set(node, state);

                    ExceptionNodes.SetContextNode.doInterop(node, interopExceptionCast2, context);
                    return;
                }
                // No route fits the exception argument; the new context is included in the report.
                throw SetContextNodeGen.newUnsupportedSpecializationException3(this, node, exception, context);
            }
        }

        @GeneratedBy(ExceptionNodes.SetContextNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.SetContextNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node node, java.lang.Object exception, java.lang.Object context) {
                if (exception instanceof PBaseException) {
                    PBaseException managedSetNoneBaseExceptionCast0 = (PBaseException) exception;
                    if (context instanceof PNone) {
                        PNone managedSetNoneNoneCast0 = (PNone) context;
                        if (PGuards.isNone(managedSetNoneNoneCast0)) {
                            ExceptionNodes.SetContextNode.doManaged(managedSetNoneBaseExceptionCast0, managedSetNoneNoneCast0);
                            return;
                        }
                    }
                    if (!(PGuards.isNone(context))) {
                        ExceptionNodes.SetContextNode.doManaged(managedSetNoneBaseExceptionCast0, context);
                        return;
                    }
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeInstanceCheckPythonAbstractNativeObjectCast1 = (PythonAbstractNativeObject) exception;
                    // No NativeData here, so the uncached check gets the caller's node.
                    if (PyExceptionInstanceCheckNodeGen.getUncached().execute(node, nativeInstanceCheckPythonAbstractNativeObjectCast1)) {
                        ExceptionNodes.SetContextNode.doNative(node, nativeInstanceCheckPythonAbstractNativeObjectCast1, context, PyExceptionInstanceCheckNodeGen.getUncached(),
                                        CStructAccessFactory.WriteObjectNewRefNodeGen.getUncached());
                        return;
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    ExceptionNodes.SetContextNode.doInterop(node, interopExceptionCast2, context);
                    return;
                }
                throw SetContextNodeGen.newUnsupportedSpecializationException3(this, node, exception, context);
            }

        }

        /**
         * Builds an inlined context writer needing four state bits and one Node reference slot.
         */
        @NeverDefault
        public static ExceptionNodes.SetContextNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new SetContextNodeGen.Inlined(inlineTarget);
        }

        @NeverDefault
        public static ExceptionNodes.SetContextNode getUncached() {
            return UNCACHED;
        }
    }

    /**
     * Suppress-context reader returning a primitive boolean. Three bits for managed, native and
     * interop; its NativeData carries a ReadByteNode rather than an object reader.
     */
    @GeneratedBy(ExceptionNodes.GetSuppressContextNode.class)
    public static final class GetSuppressContextNodeGen {

        /**
         * Updater over this reader's NativeData state int; the inlined check takes 21 bits of it.
         */
        private static final InlineSupport.StateField NATIVE__GET_SUPPRESS_CONTEXT_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
        /**
         * Shared stateless instance.
         */
        private static final GetSuppressContextNodeGen.Uncached UNCACHED = new GetSuppressContextNodeGen.Uncached();

        /**
         * Error builder for unmatched arguments, kept out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node $node, java.lang.Object node, java.lang.Object exception) {
            return new UnsupportedSpecializationException($node, null, node, exception);
        }

        /**
         * Native cache: the check's inline storage plus the byte reader passed to doNative.
         */
        @GeneratedBy(ExceptionNodes.GetSuppressContextNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {


            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Compilation-final bits for the inlined check.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            /**
             * References used only by the inlined check.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field2_;
            /**
             * Byte reader, set once the check accepts a native object, before publication.
             */
            @Node.Child CStructAccess.ReadByteNode read;

            NativeData() {
            }
        }

        @GeneratedBy(ExceptionNodes.GetSuppressContextNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.GetSuppressContextNode implements UnadoptableNode {

            /**
             * Bits 0b1 managed, 0b10 native, 0b100 interop; only ever ORed in.
             */
            private final InlineSupport.StateField stateField;
            /**
             * Owner slot holding at most one NativeData.
             */
            private final InlineSupport.ReferenceField<NativeData> nativeCache;
            /**
             * Must receive the NativeData as node, since its storage is there.
             */
            private final PyExceptionInstanceCheckNode nativeCheck;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(ExceptionNodes.GetSuppressContextNode.class);
                // Three bits at state index 0 and reference index 1, matching inline's
                // RequiredFields.
                stateField = inlineTarget.getState(0, 3);
                nativeCache = inlineTarget.getReference(1, NativeData.class);
                // Inline target over 21 bits of NativeData state and its two check references.
                this.nativeCheck = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, NATIVE__GET_SUPPRESS_CONTEXT_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field2_", Node.class)));
            }

            @Override
            public boolean execute(Node node, java.lang.Object exception) {
                // Zero state means nothing is specialized, so the guards are skipped.
                int state = stateField.get(node);
                if (state != 0) {
                    if ((state & 0b1) != 0 && exception instanceof PBaseException) {
                        PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                        return ExceptionNodes.GetSuppressContextNode.doManaged(managedBaseExceptionCast0);
                    }
                    if ((state & 0b10) != 0 && exception instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                        {
                            // Set bit 0b10 guarantees this slot was published.
                            NativeData s1_ = nativeCache.get(node);
                            if (s1_ != null) {
                                // The cached check filters out native non-exceptions, which fall
                                // through.
                                if (s1_ != null && nativeCheck.execute(s1_, nativeExceptionCast1)) {
                                    return ExceptionNodes.GetSuppressContextNode.doNative(s1_, nativeExceptionCast1, nativeCheck, s1_.read);
                                }
                            }
                        }
                    }
                    if ((state & 0b100) != 0 && exception instanceof AbstractTruffleException) {
                        AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                        return ExceptionNodes.GetSuppressContextNode.doInterop(node, interopExceptionCast2);
                    }
                }
                // Invalidate compiled code before the bits change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, exception);
            }

            /**
             * Slow path in the order managed, native, interop; the chosen bit is set before the
             * call, and no match throws.
             */
            private boolean executeAndSpecialize(Node node, java.lang.Object exception) {
                int state = stateField.get(node);
                if (exception instanceof PBaseException) {
                    PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                    // Managed bit set before doManaged.
                    state |= 0b1;
                    stateField.set(node, state);

                    return ExceptionNodes.GetSuppressContextNode.doManaged(managedBaseExceptionCast0);
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                    // Repeats only after a lost compare-and-set.
                    while (true) {
                        int count1_ = 0;
                        // Volatile read to see another thread's fully built entry.
                        NativeData s1_ = nativeCache.getVolatile(node);
                        NativeData s1_original_ = s1_;
                        // A rejecting entry consumes the single allowed slot; no replacement is
                        // made.
                        if (s1_ != null && !nativeCheck.execute(s1_, nativeExceptionCast1)) {
                            count1_++;
                            s1_ = null;
                        }
                        if (s1_ == null && count1_ < 1) {
                            // Attached before the check because the check's state lives in it.
                            s1_ = node.insert(new NativeData());
                            if (nativeCheck.execute(s1_, nativeExceptionCast1)) {
                                s1_.read = s1_.insert(CStructAccessFactory.ReadByteNodeGen.create());
                                // Null means uninitialized, so a null byte reader is rejected.
                                s1_.read = Objects.requireNonNull(s1_.read, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

                                // On a lost race the loop restarts with the winner's NativeData.
                                if (!nativeCache.compareAndSet(node, s1_original_,s1_)) {
                                    continue;
                                }

                                // Bit set after publication so the fast path always finds the
                                // cache.
                                state |= 0b10;
                                stateField.set(node, state);

                            } else {
                                // Native non-exception; the interop test is next.
                                s1_ = null;
                            }
                        }
                        if (s1_ != null) {
                            return ExceptionNodes.GetSuppressContextNode.doNative(s1_, nativeExceptionCast1, nativeCheck, s1_.read);
                        }
                        break;
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    state |= 0b100;
                    stateField.set(node, state);

                    return ExceptionNodes.GetSuppressContextNode.doInterop(node, interopExceptionCast2);
                }
                // Thrown when no route fits, for example a native non-exception object.
                throw GetSuppressContextNodeGen.newUnsupportedSpecializationException2(this, node, exception);
            }
        }

        @GeneratedBy(ExceptionNodes.GetSuppressContextNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.GetSuppressContextNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean execute(Node node, java.lang.Object exception) {
                if (exception instanceof PBaseException) {
                    PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                    return ExceptionNodes.GetSuppressContextNode.doManaged(managedBaseExceptionCast0);
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                    // Uncached check called with the caller's node.
                    if (PyExceptionInstanceCheckNodeGen.getUncached().execute(node, nativeExceptionCast1)) {
                        return ExceptionNodes.GetSuppressContextNode.doNative(node, nativeExceptionCast1, PyExceptionInstanceCheckNodeGen.getUncached(), CStructAccessFactory.ReadByteNodeGen.getUncached());
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    return ExceptionNodes.GetSuppressContextNode.doInterop(node, interopExceptionCast2);
                }
                throw GetSuppressContextNodeGen.newUnsupportedSpecializationException2(this, node, exception);
            }

        }

        /**
         * Builds an inlined suppress-context reader needing three bits and one Node reference
         * slot.
         */
        @NeverDefault
        public static ExceptionNodes.GetSuppressContextNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new GetSuppressContextNodeGen.Inlined(inlineTarget);
        }

        @NeverDefault
        public static ExceptionNodes.GetSuppressContextNode getUncached() {
            return UNCACHED;
        }
    }

    /**
     * Suppress-context writer taking a primitive boolean flag. Three bits for managed, native and
     * interop; its NativeData holds a WriteByteNode.
     */
    @GeneratedBy(ExceptionNodes.SetSuppressContextNode.class)
    public static final class SetSuppressContextNodeGen {

        /**
         * Updater for this writer's NativeData state int; 21 bits belong to the inlined check.
         */
        private static final InlineSupport.StateField NATIVE__SET_SUPPRESS_CONTEXT_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
        /**
         * Shared stateless instance.
         */
        private static final SetSuppressContextNodeGen.Uncached UNCACHED = new SetSuppressContextNodeGen.Uncached();

        /**
         * The boolean flag is boxed into the reported values with the owner node and exception.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node $node, java.lang.Object node, java.lang.Object exception, boolean suppress) {
            return new UnsupportedSpecializationException($node, null, node, exception, suppress);
        }

        /**
         * Native cache for the flag writer: check storage plus the byte writer given to doNative.
         */
        @GeneratedBy(ExceptionNodes.SetSuppressContextNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {


            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Compilation-final check state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            /**
             * Slots the inlined check uses for its own child nodes.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field2_;
            /**
             * Created only after the check accepts a native object, before the entry is published.
             */
            @Node.Child CStructAccess.WriteByteNode write;

            NativeData() {
            }
        }

        @GeneratedBy(ExceptionNodes.SetSuppressContextNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.SetSuppressContextNode implements UnadoptableNode {

            /**
             * Bits 0b1 managed, 0b10 native, 0b100 interop.
             */
            private final InlineSupport.StateField stateField;
            /**
             * Slot for the single NativeData.
             */
            private final InlineSupport.ReferenceField<NativeData> nativeCache;
            /**
             * Executed with the NativeData, whose fields back it.
             */
            private final PyExceptionInstanceCheckNode nativeCheck;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(ExceptionNodes.SetSuppressContextNode.class);
                // Three bits at index 0 here, matching bits = 3 on inline.
                stateField = inlineTarget.getState(0, 3);
                nativeCache = inlineTarget.getReference(1, NativeData.class);
                // Check inlined over 21 bits of NativeData state and its two references.
                this.nativeCheck = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, NATIVE__SET_SUPPRESS_CONTEXT_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field2_", Node.class)));
            }

            @Override
            public void execute(Node node, java.lang.Object exception, boolean suppress) {
                // Nothing enabled yet means straight to the slow path.
                int state = stateField.get(node);
                if (state != 0) {
                    if ((state & 0b1) != 0 && exception instanceof PBaseException) {
                        PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                        ExceptionNodes.SetSuppressContextNode.doManaged(managedBaseExceptionCast0, suppress);
                        return;
                    }
                    if ((state & 0b10) != 0 && exception instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                        {
                            // Published before the native bit, so non-null when the bit is on.
                            NativeData s1_ = nativeCache.get(node);
                            if (s1_ != null) {
                                // Objects the check rejects fall through to interop.
                                if (s1_ != null && nativeCheck.execute(s1_, nativeExceptionCast1)) {
                                    ExceptionNodes.SetSuppressContextNode.doNative(s1_, nativeExceptionCast1, suppress, nativeCheck, s1_.write);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state & 0b100) != 0 && exception instanceof AbstractTruffleException) {
                        AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                        ExceptionNodes.SetSuppressContextNode.doInterop(node, interopExceptionCast2, suppress);
                        return;
                    }
                }
                // Deoptimize ahead of the state change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, exception, suppress);
            }

            /**
             * Slow path: managed, native, interop; sets the bit, then writes the flag. No match
             * throws with the flag in the report.
             */
            private void executeAndSpecialize(Node node, java.lang.Object exception, boolean suppress) {
                int state = stateField.get(node);
                if (exception instanceof PBaseException) {
                    PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                    // Bit recorded before doManaged runs.
                    state |= 0b1;
                    stateField.set(node, state);

                    ExceptionNodes.SetSuppressContextNode.doManaged(managedBaseExceptionCast0, suppress);
                    return;
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                    // Loops only after another thread replaced the slot.
                    while (true) {
                        int count1_ = 0;
                        // Volatile read pairs with the compare-and-set below.
                        NativeData s1_ = nativeCache.getVolatile(node);
                        NativeData s1_original_ = s1_;
                        // A rejecting existing entry blocks creating a second one.
                        if (s1_ != null && !nativeCheck.execute(s1_, nativeExceptionCast1)) {
                            count1_++;
                            s1_ = null;
                        }
                        if (s1_ == null && count1_ < 1) {
                            // Attached before the check, which keeps its state inside it.
                            s1_ = node.insert(new NativeData());
                            if (nativeCheck.execute(s1_, nativeExceptionCast1)) {
                                s1_.write = s1_.insert(CStructAccessFactory.WriteByteNodeGen.create());
                                // A null writer would look like an empty cache, so it is refused.
                                s1_.write = Objects.requireNonNull(s1_.write, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

                                // Retry with the winner's entry after a lost race.
                                if (!nativeCache.compareAndSet(node, s1_original_,s1_)) {
                                    continue;
                                }

                                // Native bit follows a successful publish.
                                state |= 0b10;
                                stateField.set(node, state);

                            } else {
                                // Native non-exception object; moves on to interop.
                                s1_ = null;
                            }
                        }
                        if (s1_ != null) {
                            ExceptionNodes.SetSuppressContextNode.doNative(s1_, nativeExceptionCast1, suppress, nativeCheck, s1_.write);
                            return;
                        }
                        break;
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    state |= 0b100;
                    stateField.set(node, state);

                    ExceptionNodes.SetSuppressContextNode.doInterop(node, interopExceptionCast2, suppress);
                    return;
                }
                // No route accepted the exception argument.
                throw SetSuppressContextNodeGen.newUnsupportedSpecializationException3(this, node, exception, suppress);
            }
        }

        @GeneratedBy(ExceptionNodes.SetSuppressContextNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.SetSuppressContextNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node node, java.lang.Object exception, boolean suppress) {
                if (exception instanceof PBaseException) {
                    PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                    ExceptionNodes.SetSuppressContextNode.doManaged(managedBaseExceptionCast0, suppress);
                    return;
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                    // Uncached check given the caller's node.
                    if (PyExceptionInstanceCheckNodeGen.getUncached().execute(node, nativeExceptionCast1)) {
                        ExceptionNodes.SetSuppressContextNode.doNative(node, nativeExceptionCast1, suppress, PyExceptionInstanceCheckNodeGen.getUncached(),
                                        CStructAccessFactory.WriteByteNodeGen.getUncached());
                        return;
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    ExceptionNodes.SetSuppressContextNode.doInterop(node, interopExceptionCast2, suppress);
                    return;
                }
                throw SetSuppressContextNodeGen.newUnsupportedSpecializationException3(this, node, exception, suppress);
            }

        }

        /**
         * Builds an inlined flag writer needing three bits and one Node reference slot.
         */
        @NeverDefault
        public static ExceptionNodes.SetSuppressContextNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new SetSuppressContextNodeGen.Inlined(inlineTarget);
        }

        @NeverDefault
        public static ExceptionNodes.SetSuppressContextNode getUncached() {
            return UNCACHED;
        }
    }

    /**
     * Traceback reader. Its state takes five bits: 0..2 select managed, native and interop, and
     * 3..4 belong to an inlined MaterializeLazyTracebackNode used by the managed route. It needs
     * two reference slots, one for that node and one for NativeData.
     */
    @GeneratedBy(ExceptionNodes.GetTracebackNode.class)
    public static final class GetTracebackNodeGen {

        /**
         * Updater over this reader's NativeData state int; 21 bits go to the inlined check.
         */
        private static final InlineSupport.StateField NATIVE__GET_TRACEBACK_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
        /**
         * Shared stateless instance.
         */
        private static final GetTracebackNodeGen.Uncached UNCACHED = new GetTracebackNodeGen.Uncached();

        /**
         * Boundary-marked error builder for unmatched arguments.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node $node, java.lang.Object node, java.lang.Object exception) {
            return new UnsupportedSpecializationException($node, null, node, exception);
        }

        /**
         * Native cache for the traceback reader: check storage plus the object reader passed to
         * doNative.
         */
        @GeneratedBy(ExceptionNodes.GetTracebackNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {


            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Compilation-final check state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            /**
             * Child slots belonging to the inlined check.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field2_;
            /**
             * Set after the check accepts a native object and before publication.
             */
            @Node.Child CStructAccess.ReadObjectNode readObject;

            NativeData() {
            }
        }

        @GeneratedBy(ExceptionNodes.GetTracebackNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.GetTracebackNode implements UnadoptableNode {

            /**
             * Five bits: 0b1 managed, 0b10 native, 0b100 interop, bits 3..4 for the materializer.
             */
            private final InlineSupport.StateField stateField;
            /**
             * Reference index 2 of the owner, holding the single NativeData.
             */
            private final InlineSupport.ReferenceField<NativeData> nativeCache;
            /**
             * Reference index 1, storage for the inlined materializer.
             */
            private final InlineSupport.ReferenceField<Node> managedMaterializeLazyTracebackNodeField1;
            private final PyExceptionInstanceCheckNode nativeCheck;
            /**
             * Materializer passed to doManaged; its state is bits 3..4 of the same owner field.
             */
            private final MaterializeLazyTracebackNode managedMaterializeLazyTracebackNode;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(ExceptionNodes.GetTracebackNode.class);
                // Five bits at state index 0; must match bits = 5 on inline.
                stateField = inlineTarget.getState(0, 5);
                // Index order here, materializer slot 1 then cache slot 2, must match the two
                // reference RequiredFields on inline.
                managedMaterializeLazyTracebackNodeField1 = inlineTarget.getReference(1, Node.class);
                nativeCache = inlineTarget.getReference(2, NativeData.class);
                // subUpdater(3, 2) gives the materializer bits 3 and 4, leaving 0..2 for route
                // selection.
                this.managedMaterializeLazyTracebackNode = MaterializeLazyTracebackNodeGen.inline(InlineSupport.InlineTarget.create(MaterializeLazyTracebackNode.class, stateField.subUpdater(3, 2), managedMaterializeLazyTracebackNodeField1));
                this.nativeCheck = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, NATIVE__GET_TRACEBACK_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field2_", Node.class)));
            }

            @Override
            public java.lang.Object execute(Node node, java.lang.Object exception) {
                int state = stateField.get(node);
                // Masks to bits 0..2, so the materializer's bits never count as an enabled route.
                // Example: a managed call then a native call give low bits 0b011 whatever bits
                // 3..4 hold.
                if (((state & 0b111)) != 0) {
                    if ((state & 0b1) != 0 && exception instanceof PBaseException) {
                        PBaseException managedConvertExceptionCast0 = (PBaseException) exception;
                        {
                            // Debug-only check that the state and materializer fields are valid
                            // for this owner.
                            assert (InlineSupport.validate(node, stateField, managedMaterializeLazyTracebackNodeField1));
                            return ExceptionNodes.GetTracebackNode.doManaged(node, managedConvertExceptionCast0, managedMaterializeLazyTracebackNode);
                        }
                    }
                    if ((state & 0b10) != 0 && exception instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                        {
                            // Non-null whenever 0b10 is set, since the slot is published first.
                            NativeData s2_ = nativeCache.get(node);
                            if (s2_ != null) {
                                // Rejected native objects fall through to the interop test.
                                if (s2_ != null && nativeCheck.execute(s2_, nativeExceptionCast1)) {
                                    return ExceptionNodes.GetTracebackNode.doNative(s2_, nativeExceptionCast1, nativeCheck, s2_.readObject);
                                }
                            }
                        }
                    }
                    if ((state & 0b100) != 0 && exception instanceof AbstractTruffleException) {
                        AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                        // Interop route: doForeign receives only the exception, not the owner
                        // node.
                        return ExceptionNodes.GetTracebackNode.doForeign(interopExceptionCast2);
                    }
                }
                // Invalidate compiled code before changing bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, exception);
            }

            /**
             * Slow path in the order managed, native, interop; the managed route also hands over
             * the materializer. No match throws.
             */
            private java.lang.Object executeAndSpecialize(Node node, java.lang.Object exception) {
                int state = stateField.get(node);
                if (exception instanceof PBaseException) {
                    PBaseException managedConvertExceptionCast0 = (PBaseException) exception;
                    // Route bit set before doManaged; bits 3..4 are left to the materializer.
                    state |= 0b1;
                    stateField.set(node, state);

                    assert (InlineSupport.validate(node, stateField, managedMaterializeLazyTracebackNodeField1));
                    return ExceptionNodes.GetTracebackNode.doManaged(node, managedConvertExceptionCast0, managedMaterializeLazyTracebackNode);
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                    // Repeats only when the compare-and-set loses a race.
                    while (true) {
                        int count2_ = 0;
                        // Volatile read of the cache slot at reference index 2.
                        NativeData s2_ = nativeCache.getVolatile(node);
                        NativeData s2_original_ = s2_;
                        // A rejecting existing entry consumes the one allowed slot.
                        if (s2_ != null && !nativeCheck.execute(s2_, nativeExceptionCast1)) {
                            count2_++;
                            s2_ = null;
                        }
                        if (s2_ == null && count2_ < 1) {
                            // Inserted first, as the check keeps its state inside it.
                            s2_ = node.insert(new NativeData());
                            if (nativeCheck.execute(s2_, nativeExceptionCast1)) {
                                s2_.readObject = s2_.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                                // Null is the uninitialized marker, so a null reader is refused.
                                s2_.readObject = Objects.requireNonNull(s2_.readObject, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

                                // Lost race: the loop restarts with the other thread's NativeData.
                                if (!nativeCache.compareAndSet(node, s2_original_,s2_)) {
                                    continue;
                                }

                                // Native bit only after the cache is visible.
                                state |= 0b10;
                                stateField.set(node, state);

                            } else {
                                // Native non-exception; tried as interop next.
                                s2_ = null;
                            }
                        }
                        if (s2_ != null) {
                            return ExceptionNodes.GetTracebackNode.doNative(s2_, nativeExceptionCast1, nativeCheck, s2_.readObject);
                        }
                        break;
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    state |= 0b100;
                    stateField.set(node, state);

                    return ExceptionNodes.GetTracebackNode.doForeign(interopExceptionCast2);
                }
                // Thrown when no route fits the argument.
                throw GetTracebackNodeGen.newUnsupportedSpecializationException2(this, node, exception);
            }
        }

        @GeneratedBy(ExceptionNodes.GetTracebackNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.GetTracebackNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public java.lang.Object execute(Node node, java.lang.Object exception) {
                if (exception instanceof PBaseException) {
                    PBaseException managedConvertExceptionCast0 = (PBaseException) exception;
                    return ExceptionNodes.GetTracebackNode.doManaged(node, managedConvertExceptionCast0, MaterializeLazyTracebackNodeGen.getUncached());
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                    // Uncached check given the caller's node.
                    if (PyExceptionInstanceCheckNodeGen.getUncached().execute(node, nativeExceptionCast1)) {
                        return ExceptionNodes.GetTracebackNode.doNative(node, nativeExceptionCast1, PyExceptionInstanceCheckNodeGen.getUncached(), CStructAccess.ReadObjectNode.getUncached());
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    return ExceptionNodes.GetTracebackNode.doForeign(interopExceptionCast2);
                }
                throw GetTracebackNodeGen.newUnsupportedSpecializationException2(this, node, exception);
            }

        }

        /**
         * Builds an inlined traceback reader: five state bits plus two Node reference slots, read
         * as index 1 for the materializer and index 2 for NativeData.
         */
        @NeverDefault
        public static ExceptionNodes.GetTracebackNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new GetTracebackNodeGen.Inlined(inlineTarget);
        }

        @NeverDefault
        public static ExceptionNodes.GetTracebackNode getUncached() {
            return UNCACHED;
        }
    }

    /**
     * Traceback writer. Four bits: 0b1 for a PBaseException with any PNone value, 0b10 for a
     * PBaseException with a PTraceback, 0b100 native, 0b1000 interop.
     */
    @GeneratedBy(ExceptionNodes.SetTracebackNode.class)
    public static final class SetTracebackNodeGen {

        /**
         * Updater over this writer's NativeData state int; 21 bits go to the inlined check.
         */
        private static final InlineSupport.StateField NATIVE__SET_TRACEBACK_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
        /**
         * Shared stateless instance.
         */
        private static final SetTracebackNodeGen.Uncached UNCACHED = new SetTracebackNodeGen.Uncached();

        /**
         * Boundary-marked error builder reporting owner node, exception and value.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node $node, java.lang.Object node, java.lang.Object exception, java.lang.Object value) {
            return new UnsupportedSpecializationException($node, null, node, exception, value);
        }

        /**
         * Native cache for the traceback writer: check storage plus the object writer given to
         * doNative.
         */
        @GeneratedBy(ExceptionNodes.SetTracebackNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {


            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Compilation-final check state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            /**
             * Two reference slots owned by the inlined check.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field2_;
            /**
             * Created after the check accepts a native object, before publication.
             */
            @Node.Child CStructAccess.WriteObjectNewRefNode writeObject;

            NativeData() {
            }
        }

        @GeneratedBy(ExceptionNodes.SetTracebackNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.SetTracebackNode implements UnadoptableNode {

            /**
             * Four bits at index 0, laid out as on the holder.
             */
            private final InlineSupport.StateField stateField;
            /**
             * Slot for the one NativeData.
             */
            private final InlineSupport.ReferenceField<NativeData> nativeCache;
            /**
             * Run with the NativeData, which holds its storage.
             */
            private final PyExceptionInstanceCheckNode nativeCheck;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(ExceptionNodes.SetTracebackNode.class);
                // bits = 4 on inline must match this.
                stateField = inlineTarget.getState(0, 4);
                nativeCache = inlineTarget.getReference(1, NativeData.class);
                this.nativeCheck = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, NATIVE__SET_TRACEBACK_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field2_", Node.class)));
            }

            @Override
            public void execute(Node node, java.lang.Object exception, java.lang.Object value) {
                int state = stateField.get(node);
                if (state != 0) {
                    // Either managed bit permits the PBaseException cast once for both variants.
                    if ((state & 0b11) != 0 && exception instanceof PBaseException) {
                        PBaseException managedNoneBaseExceptionCast0 = (PBaseException) exception;
                        // Unlike the cause and context writers, no isNone test is made: any PNone
                        // value takes this variant.
                        if ((state & 0b1) != 0 && value instanceof PNone) {
                            PNone managedNoneNoneCast0 = (PNone) value;
                            ExceptionNodes.SetTracebackNode.doManaged(managedNoneBaseExceptionCast0, managedNoneNoneCast0);
                            return;
                        }
                        // A PTraceback value takes the second managed variant.
                        if ((state & 0b10) != 0 && value instanceof PTraceback) {
                            PTraceback managedBaseExceptionPTracebackCast1 = (PTraceback) value;
                            ExceptionNodes.SetTracebackNode.doManaged(managedNoneBaseExceptionCast0, managedBaseExceptionPTracebackCast1);
                            return;
                        }
                    }
                    // Skips the native and interop checks together when neither bit is on.
                    if ((state & 0b1100) != 0) {
                        if ((state & 0b100) != 0 && exception instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject nativeInstanceCheckPythonAbstractNativeObjectCast2 = (PythonAbstractNativeObject) exception;
                            {
                                NativeData s2_ = nativeCache.get(node);
                                if (s2_ != null) {
                                    // Rejected native objects fall through to interop.
                                    if (s2_ != null && nativeCheck.execute(s2_, nativeInstanceCheckPythonAbstractNativeObjectCast2)) {
                                        ExceptionNodes.SetTracebackNode.doNative(s2_, nativeInstanceCheckPythonAbstractNativeObjectCast2, value, nativeCheck, s2_.writeObject);
                                        return;
                                    }
                                }
                            }
                        }
                        if ((state & 0b1000) != 0 && exception instanceof AbstractTruffleException) {
                            AbstractTruffleException interopExceptionCast3 = (AbstractTruffleException) exception;
                            ExceptionNodes.SetTracebackNode.doInterop(node, interopExceptionCast3, value);
                            return;
                        }
                    }
                }
                // Compiled code is invalidated before the bits change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, exception, value);
            }

            /**
             * Slow path. A PBaseException with a PNone picks 0b1, with a PTraceback picks 0b10; a
             * PBaseException with any other value matches neither and continues to the native and
             * interop tests, and throws if those also fail.
             */
            private void executeAndSpecialize(Node node, java.lang.Object exception, java.lang.Object value) {
                int state = stateField.get(node);
                if (exception instanceof PBaseException) {
                    PBaseException managedNoneBaseExceptionCast0 = (PBaseException) exception;
                    if (value instanceof PNone) {
                        PNone managedNoneNoneCast0 = (PNone) value;
                        // Bit set before the call, so it stays on even if doManaged throws.
                        state |= 0b1;
                        stateField.set(node, state);

                        ExceptionNodes.SetTracebackNode.doManaged(managedNoneBaseExceptionCast0, managedNoneNoneCast0);
                        return;
                    }
                    if (value instanceof PTraceback) {
                        PTraceback managedBaseExceptionPTracebackCast1 = (PTraceback) value;
                        state |= 0b10;
                        stateField.set(node, state);

                        ExceptionNodes.SetTracebackNode.doManaged(managedNoneBaseExceptionCast0, managedBaseExceptionPTracebackCast1);
                        return;
                    }
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeInstanceCheckPythonAbstractNativeObjectCast2 = (PythonAbstractNativeObject) exception;
                    // Repeats only after a lost compare-and-set.
                    while (true) {
                        int count2_ = 0;
                        // Volatile read of the native cache slot.
                        NativeData s2_ = nativeCache.getVolatile(node);
                        NativeData s2_original_ = s2_;
                        // A rejecting entry uses up the single slot.
                        if (s2_ != null && !nativeCheck.execute(s2_, nativeInstanceCheckPythonAbstractNativeObjectCast2)) {
                            count2_++;
                            s2_ = null;
                        }
                        if (s2_ == null && count2_ < 1) {
                            // Attached first; the check needs it for inline state.
                            s2_ = node.insert(new NativeData());
                            if (nativeCheck.execute(s2_, nativeInstanceCheckPythonAbstractNativeObjectCast2)) {
                                s2_.writeObject = s2_.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
                                // A null writer would mark the cache as empty, so it is refused.
                                s2_.writeObject = Objects.requireNonNull(s2_.writeObject, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

                                // On a lost race, retry with the winner's entry.
                                if (!nativeCache.compareAndSet(node, s2_original_,s2_)) {
                                    continue;
                                }

                                // Native bit enabled only after publication.
                                state |= 0b100;
                                stateField.set(node, state);

                            } else {
                                // Native non-exception object; interop is tried next.
                                s2_ = null;
                            }
                        }
                        if (s2_ != null) {
                            ExceptionNodes.SetTracebackNode.doNative(s2_, nativeInstanceCheckPythonAbstractNativeObjectCast2, value, nativeCheck, s2_.writeObject);
                            return;
                        }
                        break;
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast3 = (AbstractTruffleException) exception;
                    state |= 0b1000;
                    stateField.set(node, state);

                    ExceptionNodes.SetTracebackNode.doInterop(node, interopExceptionCast3, value);
                    return;
                }
                // Thrown for pairs no route accepts, such as a managed exception with a value that
                // is neither PNone nor PTraceback.
                throw SetTracebackNodeGen.newUnsupportedSpecializationException3(this, node, exception, value);
            }
        }

        @GeneratedBy(ExceptionNodes.SetTracebackNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.SetTracebackNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node node, java.lang.Object exception, java.lang.Object value) {
                if (exception instanceof PBaseException) {
                    PBaseException managedNoneBaseExceptionCast0 = (PBaseException) exception;
                    if (value instanceof PNone) {
                        PNone managedNoneNoneCast0 = (PNone) value;
                        ExceptionNodes.SetTracebackNode.doManaged(managedNoneBaseExceptionCast0, managedNoneNoneCast0);
                        return;
                    }
                    if (value instanceof PTraceback) {
                        PTraceback managedBaseExceptionPTracebackCast1 = (PTraceback) value;
                        ExceptionNodes.SetTracebackNode.doManaged(managedNoneBaseExceptionCast0, managedBaseExceptionPTracebackCast1);
                        return;
                    }
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeInstanceCheckPythonAbstractNativeObjectCast2 = (PythonAbstractNativeObject) exception;
                    // Uncached check called with the caller's node.
                    if (PyExceptionInstanceCheckNodeGen.getUncached().execute(node, nativeInstanceCheckPythonAbstractNativeObjectCast2)) {
                        ExceptionNodes.SetTracebackNode.doNative(node, nativeInstanceCheckPythonAbstractNativeObjectCast2, value, PyExceptionInstanceCheckNodeGen.getUncached(),
                                        CStructAccessFactory.WriteObjectNewRefNodeGen.getUncached());
                        return;
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast3 = (AbstractTruffleException) exception;
                    ExceptionNodes.SetTracebackNode.doInterop(node, interopExceptionCast3, value);
                    return;
                }
                throw SetTracebackNodeGen.newUnsupportedSpecializationException3(this, node, exception, value);
            }

        }

        /**
         * Builds an inlined traceback writer needing four bits and one Node reference slot.
         */
        @NeverDefault
        public static ExceptionNodes.SetTracebackNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new SetTracebackNodeGen.Inlined(inlineTarget);
        }

        @NeverDefault
        public static ExceptionNodes.SetTracebackNode getUncached() {
            return UNCACHED;
        }
    }

    /**
     * Args reader returning a PTuple. Seven state bits: 0..2 select managed, native and interop,
     * 3..4 and 5..6 hold two condition profiles. Three reference slots: a PythonObjectFactory
     * shared by managed and interop, a string-conversion node for managed, and NativeData.
     */
    @GeneratedBy(ExceptionNodes.GetArgsNode.class)
    public static final class GetArgsNodeGen {

        /**
         * Updater over this reader's NativeData state int; 21 bits go to the inlined check.
         */
        private static final InlineSupport.StateField NATIVE__GET_ARGS_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
        /**
         * Shared stateless instance.
         */
        private static final GetArgsNodeGen.Uncached UNCACHED = new GetArgsNodeGen.Uncached();

        /**
         * Boundary-marked builder of the no-match error.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node $node, java.lang.Object node, java.lang.Object exception) {
            return new UnsupportedSpecializationException($node, null, node, exception);
        }

        /**
         * Native cache for the args reader: check storage plus the object reader passed to
         * doNative.
         */
        @GeneratedBy(ExceptionNodes.GetArgsNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {


            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Compilation-final check state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            /**
             * References owned by the inlined check.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field2_;
            /**
             * Set once the check accepts a native object, before publication.
             */
            @Node.Child CStructAccess.ReadObjectNode readObject;

            NativeData() {
            }
        }

        @GeneratedBy(ExceptionNodes.GetArgsNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.GetArgsNode implements UnadoptableNode {

            /**
             * Seven bits at index 0: route bits 0..2, profile bits 3..6.
             */
            private final InlineSupport.StateField stateField;
            /**
             * Reference index 3, the single NativeData.
             */
            private final InlineSupport.ReferenceField<NativeData> nativeCache;
            /**
             * Reference index 1. Whichever of the managed or interop routes specializes first
             * creates the factory; the other reuses it.
             */
            private final InlineSupport.ReferenceField<PythonObjectFactory> factory;
            /**
             * Reference index 2, used only by the managed route.
             */
            private final InlineSupport.ReferenceField<TruffleString.FromJavaStringNode> managedFromJavaStringNode;
            /**
             * Profile stored in bits 3..4, passed to doManaged.
             */
            private final InlinedConditionProfile managedNullArgsProfile;
            /**
             * Second profile in bits 5..6, also handed to doManaged.
             */
            private final InlinedConditionProfile managedHasMessageFormat;
            private final PyExceptionInstanceCheckNode nativeCheck;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(ExceptionNodes.GetArgsNode.class);
                // bits = 7 on inline must match; the two profiles take two bits each.
                stateField = inlineTarget.getState(0, 7);
                // Reference indices 1, 2, 3 must follow the order of the three reference
                // RequiredFields on inline.
                factory = inlineTarget.getReference(1, PythonObjectFactory.class);
                managedFromJavaStringNode = inlineTarget.getReference(2, TruffleString.FromJavaStringNode.class);
                nativeCache = inlineTarget.getReference(3, NativeData.class);
                this.managedNullArgsProfile = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, stateField.subUpdater(3, 2)));
                this.managedHasMessageFormat = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, stateField.subUpdater(5, 2)));
                this.nativeCheck = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, NATIVE__GET_ARGS_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field2_", Node.class)));
            }

            @Override
            public PTuple execute(Node node, java.lang.Object exception) {
                int state = stateField.get(node);
                // Masks to route bits 0..2, so profile bits 3..6 never decide whether the slow
                // path runs.
                if (((state & 0b111)) != 0) {
                    if ((state & 0b1) != 0 && exception instanceof PBaseException) {
                        PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                        PythonObjectFactory factoryValue = factory.get(node);
                        // The managed fast path also needs both reference slots filled; a null in
                        // either sends the call to specialization.
                        if (factoryValue != null) {
                            TruffleString.FromJavaStringNode fromJavaStringNodeValue = managedFromJavaStringNode.get(node);
                            if (fromJavaStringNodeValue != null) {
                                // Debug-only validation; the state field is named twice because
                                // both profiles draw their bits from it.
                                assert (InlineSupport.validate(node, stateField, stateField));
                                return ExceptionNodes.GetArgsNode.doManaged(node, managedBaseExceptionCast0, factoryValue, managedNullArgsProfile, managedHasMessageFormat, fromJavaStringNodeValue);
                            }
                        }
                    }
                    if ((state & 0b10) != 0 && exception instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                        {
                            // Published before 0b10 is set, so non-null when that bit is on.
                            NativeData s2_ = nativeCache.get(node);
                            if (s2_ != null) {
                                // Native objects failing the check fall through to interop.
                                if (s2_ != null && nativeCheck.execute(s2_, nativeExceptionCast1)) {
                                    return ExceptionNodes.GetArgsNode.doNative(s2_, nativeExceptionCast1, nativeCheck, s2_.readObject);
                                }
                            }
                        }
                    }
                    if ((state & 0b100) != 0 && exception instanceof AbstractTruffleException) {
                        AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                        // Interop needs the shared factory; a null slot sends the call to
                        // specialization.
                        PythonObjectFactory interopExceptionFactoryCast3 = factory.get(node);
                        if (interopExceptionFactoryCast3 != null) {
                            return ExceptionNodes.GetArgsNode.doInterop(node, interopExceptionCast2, interopExceptionFactoryCast3);
                        }
                    }
                }
                // Invalidate compiled code before the slow path writes state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, exception);
            }

            /**
             * Slow path in the order managed, native, interop. Managed and interop first fill the
             * shared factory slot if empty; each route sets its bit before the call. No match
             * throws.
             */
            private PTuple executeAndSpecialize(Node node, java.lang.Object exception) {
                int state = stateField.get(node);
                if (exception instanceof PBaseException) {
                    PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                    // Reuses a factory left by the interop route, otherwise creates one under the
                    // owner.
                    PythonObjectFactory factoryValue = this.factory.get(node);
                    if (factoryValue == null) {
                        factoryValue = node.insert(PythonObjectFactory.create());
                        if (factoryValue == null) {
                            // Null is reserved to mean the shared slot is empty, so a null factory
                            // is an error rather than a stored value.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        // Store-store fence so the factory's construction is visible before other
                        // threads can read it from the slot without locks.
                        VarHandle.storeStoreFence();
                        factory.set(node, factoryValue);
                    }
                    TruffleString.FromJavaStringNode fromJavaStringNodeValue;
                    // A new string node is created each time this path runs and replaces whatever
                    // slot 2 held.
                    fromJavaStringNodeValue = node.insert(TruffleString.FromJavaStringNode.create());
                    fromJavaStringNodeValue = Objects.requireNonNull(fromJavaStringNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

                    // Fence before publishing the string node, for the same visibility reason as
                    // the factory.
                    VarHandle.storeStoreFence();
                    managedFromJavaStringNode.set(node, fromJavaStringNodeValue);
                    state |= 0b1;
                    stateField.set(node, state);

                    // Debug-only check that the owner's state field is valid for both profiles.
                    assert (InlineSupport.validate(node, stateField, stateField));
                    return ExceptionNodes.GetArgsNode.doManaged(node, managedBaseExceptionCast0, factoryValue, managedNullArgsProfile, managedHasMessageFormat, fromJavaStringNodeValue);
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                    // Repeats only after a lost compare-and-set on slot 3.
                    while (true) {
                        int count2_ = 0;
                        // Volatile read of the native cache.
                        NativeData s2_ = nativeCache.getVolatile(node);
                        NativeData s2_original_ = s2_;
                        // A rejecting existing entry consumes the one allowed slot.
                        if (s2_ != null && !nativeCheck.execute(s2_, nativeExceptionCast1)) {
                            count2_++;
                            s2_ = null;
                        }
                        if (s2_ == null && count2_ < 1) {
                            // Attached before the check, which stores its inline state in it.
                            s2_ = node.insert(new NativeData());
                            if (nativeCheck.execute(s2_, nativeExceptionCast1)) {
                                s2_.readObject = s2_.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                                // A null reader would look like an uninitialized cache, so it is
                                // refused.
                                s2_.readObject = Objects.requireNonNull(s2_.readObject, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

                                // Lost race: restart with the other thread's entry.
                                if (!nativeCache.compareAndSet(node, s2_original_,s2_)) {
                                    continue;
                                }

                                // Native bit only after publication.
                                state |= 0b10;
                                stateField.set(node, state);

                            } else {
                                // Native non-exception object; the interop test comes next.
                                s2_ = null;
                            }
                        }
                        if (s2_ != null) {
                            return ExceptionNodes.GetArgsNode.doNative(s2_, nativeExceptionCast1, nativeCheck, s2_.readObject);
                        }
                        break;
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    // Shares the factory with the managed route; creates it only if that route has
                    // not.
                    PythonObjectFactory interopExceptionFactoryCast3 = this.factory.get(node);
                    if (interopExceptionFactoryCast3 == null) {
                        interopExceptionFactoryCast3 = node.insert(PythonObjectFactory.create());
                        if (interopExceptionFactoryCast3 == null) {
                            // A null factory would be confused with an empty slot, so it is
                            // refused.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        // Fence so the factory is fully visible before it is published.
                        VarHandle.storeStoreFence();
                        factory.set(node, interopExceptionFactoryCast3);
                    }
                    state |= 0b100;
                    stateField.set(node, state);

                    return ExceptionNodes.GetArgsNode.doInterop(node, interopExceptionCast2, interopExceptionFactoryCast3);
                }
                // Thrown when no route fits the argument.
                throw GetArgsNodeGen.newUnsupportedSpecializationException2(this, node, exception);
            }
        }

        @GeneratedBy(ExceptionNodes.GetArgsNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.GetArgsNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PTuple execute(Node node, java.lang.Object exception) {
                if (exception instanceof PBaseException) {
                    PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                    // The same uncached profile is passed for both profile parameters, since
                    // uncached profiles record nothing.
                    return ExceptionNodes.GetArgsNode.doManaged(node, managedBaseExceptionCast0, PythonObjectFactory.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(),
                                    TruffleString.FromJavaStringNode.getUncached());
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                    // Uncached check given the caller's node.
                    if (PyExceptionInstanceCheckNodeGen.getUncached().execute(node, nativeExceptionCast1)) {
                        return ExceptionNodes.GetArgsNode.doNative(node, nativeExceptionCast1, PyExceptionInstanceCheckNodeGen.getUncached(), CStructAccess.ReadObjectNode.getUncached());
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    return ExceptionNodes.GetArgsNode.doInterop(node, interopExceptionCast2, PythonObjectFactory.getUncached());
                }
                throw GetArgsNodeGen.newUnsupportedSpecializationException2(this, node, exception);
            }

        }

        /**
         * Builds an inlined args reader: seven state bits and three Node reference slots, read as
         * indices 1 (factory), 2 (string node) and 3 (NativeData).
         */
        @NeverDefault
        public static ExceptionNodes.GetArgsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new GetArgsNodeGen.Inlined(inlineTarget);
        }

        @NeverDefault
        public static ExceptionNodes.GetArgsNode getUncached() {
            return UNCACHED;
        }
    }

    /**
     * Args writer taking a PTuple. Three bits for managed, native and interop; its NativeData
     * holds a WriteObjectNewRefNode.
     */
    @GeneratedBy(ExceptionNodes.SetArgsNode.class)
    public static final class SetArgsNodeGen {

        /**
         * Updater for this writer's NativeData state int; 21 bits go to the inlined check.
         */
        private static final InlineSupport.StateField NATIVE__SET_ARGS_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
        /**
         * Shared stateless instance.
         */
        private static final SetArgsNodeGen.Uncached UNCACHED = new SetArgsNodeGen.Uncached();

        /**
         * Error builder reporting owner node, exception and tuple, kept out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node $node, java.lang.Object node, java.lang.Object exception, java.lang.Object args) {
            return new UnsupportedSpecializationException($node, null, node, exception, args);
        }

        /**
         * Native cache for the args writer: check storage plus the object writer given to
         * doNative.
         */
        @GeneratedBy(ExceptionNodes.SetArgsNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {


            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Compilation-final check state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            /**
             * Child slots owned by the inlined check.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_check__field2_;
            /**
             * Created after the check accepts a native object, before the entry is published.
             */
            @Node.Child CStructAccess.WriteObjectNewRefNode writeObject;

            NativeData() {
            }
        }

        @GeneratedBy(ExceptionNodes.SetArgsNode.class)
        @DenyReplace
        private static final class Inlined extends ExceptionNodes.SetArgsNode implements UnadoptableNode {

            /**
             * Bits 0b1 managed, 0b10 native, 0b100 interop; only ever ORed in.
             */
            private final InlineSupport.StateField stateField;
            /**
             * Owner slot for the single NativeData.
             */
            private final InlineSupport.ReferenceField<NativeData> nativeCache;
            /**
             * Executed with the NativeData, whose fields hold its state.
             */
            private final PyExceptionInstanceCheckNode nativeCheck;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(ExceptionNodes.SetArgsNode.class);
                // Three bits at index 0 and reference index 1, matching inline's RequiredFields.
                stateField = inlineTarget.getState(0, 3);
                nativeCache = inlineTarget.getReference(1, NativeData.class);
                // Check inlined over 21 bits of NativeData state and its two references.
                this.nativeCheck = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, NATIVE__SET_ARGS_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_check__field2_", Node.class)));
            }

            @Override
            public void execute(Node node, java.lang.Object exception, PTuple args) {
                // A zero state goes straight to the slow path.
                int state = stateField.get(node);
                if (state != 0) {
                    if ((state & 0b1) != 0 && exception instanceof PBaseException) {
                        PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                        ExceptionNodes.SetArgsNode.doManaged(managedBaseExceptionCast0, args);
                        return;
                    }
                    if ((state & 0b10) != 0 && exception instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                        {
                            // Non-null whenever bit 0b10 is set.
                            NativeData s2_ = nativeCache.get(node);
                            if (s2_ != null) {
                                // Rejected native objects fall through to the interop test.
                                if (s2_ != null && nativeCheck.execute(s2_, nativeExceptionCast1)) {
                                    ExceptionNodes.SetArgsNode.doNative(s2_, nativeExceptionCast1, args, nativeCheck, s2_.writeObject);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state & 0b100) != 0 && exception instanceof AbstractTruffleException) {
                        AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                        ExceptionNodes.SetArgsNode.doInterop(node, interopExceptionCast2, args);
                        return;
                    }
                }
                // Invalidate compiled code before the bits change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, exception, args);
            }

            /**
             * Slow path: managed, native, interop; the bit is set before the tuple is written. No
             * match throws with the tuple in the report.
             */
            private void executeAndSpecialize(Node node, java.lang.Object exception, PTuple args) {
                int state = stateField.get(node);
                if (exception instanceof PBaseException) {
                    PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                    // Managed bit recorded before doManaged.
                    state |= 0b1;
                    stateField.set(node, state);

                    ExceptionNodes.SetArgsNode.doManaged(managedBaseExceptionCast0, args);
                    return;
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                    // Repeats only after another thread replaced the slot.
                    while (true) {
                        int count2_ = 0;
                        // Volatile read so another thread's entry is seen fully built.
                        NativeData s2_ = nativeCache.getVolatile(node);
                        NativeData s2_original_ = s2_;
                        // A rejecting entry blocks creation of a second one.
                        if (s2_ != null && !nativeCheck.execute(s2_, nativeExceptionCast1)) {
                            count2_++;
                            s2_ = null;
                        }
                        if (s2_ == null && count2_ < 1) {
                            // Attached first; the check keeps its inline state in it.
                            s2_ = node.insert(new NativeData());
                            if (nativeCheck.execute(s2_, nativeExceptionCast1)) {
                                s2_.writeObject = s2_.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
                                // Null marks an empty cache, so a null writer is refused.
                                s2_.writeObject = Objects.requireNonNull(s2_.writeObject, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

                                // Lost race: retry with the winner's NativeData.
                                if (!nativeCache.compareAndSet(node, s2_original_,s2_)) {
                                    continue;
                                }

                                // Native bit set only after the cache is published.
                                state |= 0b10;
                                stateField.set(node, state);

                            } else {
                                // Native non-exception; moves on to interop.
                                s2_ = null;
                            }
                        }
                        if (s2_ != null) {
                            ExceptionNodes.SetArgsNode.doNative(s2_, nativeExceptionCast1, args, nativeCheck, s2_.writeObject);
                            return;
                        }
                        break;
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    state |= 0b100;
                    stateField.set(node, state);

                    ExceptionNodes.SetArgsNode.doInterop(node, interopExceptionCast2, args);
                    return;
                }
                // Thrown when the exception argument fits no route.
                throw SetArgsNodeGen.newUnsupportedSpecializationException3(this, node, exception, args);
            }
        }

        @GeneratedBy(ExceptionNodes.SetArgsNode.class)
        @DenyReplace
        private static final class Uncached extends ExceptionNodes.SetArgsNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node node, java.lang.Object exception, PTuple args) {
                if (exception instanceof PBaseException) {
                    PBaseException managedBaseExceptionCast0 = (PBaseException) exception;
                    ExceptionNodes.SetArgsNode.doManaged(managedBaseExceptionCast0, args);
                    return;
                }
                if (exception instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeExceptionCast1 = (PythonAbstractNativeObject) exception;
                    // Uncached check given the caller's node, as no NativeData exists here.
                    if (PyExceptionInstanceCheckNodeGen.getUncached().execute(node, nativeExceptionCast1)) {
                        ExceptionNodes.SetArgsNode.doNative(node, nativeExceptionCast1, args, PyExceptionInstanceCheckNodeGen.getUncached(), CStructAccessFactory.WriteObjectNewRefNodeGen.getUncached());
                        return;
                    }
                }
                if (exception instanceof AbstractTruffleException) {
                    AbstractTruffleException interopExceptionCast2 = (AbstractTruffleException) exception;
                    ExceptionNodes.SetArgsNode.doInterop(node, interopExceptionCast2, args);
                    return;
                }
                throw SetArgsNodeGen.newUnsupportedSpecializationException3(this, node, exception, args);
            }

        }

        /**
         * Builds an inlined args writer needing three state bits and one Node reference slot.
         */
        @NeverDefault
        public static ExceptionNodes.SetArgsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new SetArgsNodeGen.Inlined(inlineTarget);
        }

        @NeverDefault
        public static ExceptionNodes.SetArgsNode getUncached() {
            return UNCACHED;
        }
    }
}
