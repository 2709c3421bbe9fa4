/*
 * Three self-specializing nodes handle get, set and remove on a foreign receiver. Each picks a
 * case by asking an InteropLibrary whether the receiver has array elements, is a string (get only)
 * or has hash entries, and by whether the key is a PSlice. Each node keeps one int bitset,
 * state_0_: some bits mark active cases, some record that the shared lib child was set up while
 * testing a guard, and the upper bits hold the state of inlined helper nodes. execute tries the
 * active cases in a fixed order and otherwise calls executeAndSpecialize, which leaves compiled
 * code, creates the children the matching case needs, publishes them behind a store-store fence,
 * sets the bits and runs the case. The doFail case runs from the fast path only when fallbackGuard
 * can use the recorded bits to rule out every other case.
 */
package com.oracle.graal.python.builtins.objects.foreign;

import com.oracle.graal.python.builtins.objects.common.IndexNodes;
import com.oracle.graal.python.builtins.objects.range.RangeNodes;
import com.oracle.graal.python.builtins.objects.range.RangeNodesFactory;
import com.oracle.graal.python.builtins.objects.slice.PSlice;
import com.oracle.graal.python.builtins.objects.slice.SliceNodes;
import com.oracle.graal.python.builtins.objects.slice.SliceNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for the three node classes below. Only the shared INTEROP_LIBRARY_ factory lives at this
 * level, and the nested classes are reached through their static create methods.
 */
@GeneratedBy(AccessForeignItemNodes.class)
final class AccessForeignItemNodesFactory {

    /**
     * Resolved once and shared by all three nodes. Each node asks it for a dispatched
     * InteropLibrary whose inline cache depth comes from
     * PythonOptions.getCallSiteInlineCacheMaxDepth(), so a single library child serves every
     * receiver class reaching the node up to that depth.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Get node with five cases tried in this order: array slice, array index, string, hash key,
     * fail. state_0_ bits: 0b1 slice active, 0b10 lib set for the slice guard, 0b100 index active,
     * 0b1000 lib set for the index guard, 0b10000 string active, 0b100000 and 0b1000000 lib set
     * for the two string guards, 0b10000000 hash active, 0b100000000 lib set for the hash guard,
     * 0b1000000000 fail active; bits 10 to 18 belong to the inlined helpers.
     */
    @GeneratedBy(AccessForeignItemNodes.GetForeignItemNode.class)
    protected static final class GetForeignItemNodeGen extends AccessForeignItemNodes.GetForeignItemNode {

        /**
         * Updater over state_0_ that lets inlined helpers read and write their own bit ranges
         * inside this node's state word instead of owning separate state fields.
         */
        private static final InlineSupport.StateField STATE_0_GetForeignItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Gives the inlined CoerceToIntSlice access to arraySlice_sliceCast__field1_, the child
         * slot it keeps inside this node.
         */
        private static final InlineSupport.ReferenceField<Node> ARRAY_SLICE__GET_FOREIGN_ITEM_NODE_ARRAY_SLICE_SLICE_CAST__FIELD1__UPDATER = InlineSupport.ReferenceField.create(
                        MethodHandles.lookup(), "arraySlice_sliceCast__field1_", Node.class);
        /**
         * Slice-to-int coercion inlined into this node. It owns bits 10 and 11 of state_0_
         * (subUpdater(10, 2)) and the sliceCast child field, so its state never overlaps the case
         * and guard bits 0 to 9.
         */
        private static final SliceNodes.CoerceToIntSlice INLINED_ARRAY_SLICE_SLICE_CAST_ = SliceNodesFactory.CoerceToIntSliceNodeGen.inline(
                        InlineSupport.InlineTarget.create(SliceNodes.CoerceToIntSlice.class,
                                        STATE_0_GetForeignItemNode_UPDATER.subUpdater(10, 2),
                                        ARRAY_SLICE__GET_FOREIGN_ITEM_NODE_ARRAY_SLICE_SLICE_CAST__FIELD1__UPDATER));
        /**
         * Range-length helper inlined with seven state bits starting at bit 12, that is bits 12 to
         * 18. Together with the coercion's bits 10 and 11 this fills state_0_ up to bit 18, and
         * the helper needs no child field.
         */
        private static final RangeNodes.LenOfRangeNode INLINED_ARRAY_SLICE_SLICE_LEN_ = RangeNodesFactory.LenOfRangeNodeGen.inline(
                        InlineSupport.InlineTarget.create(RangeNodes.LenOfRangeNode.class,
                                        STATE_0_GetForeignItemNode_UPDATER.subUpdater(12, 7)));

        /**
         * Read once per execute. CompilationFinal lets compiled code treat its value as a
         * constant, so every change goes through transferToInterpreterAndInvalidate before
         * executeAndSpecialize writes it.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Shared library child used by every guard. Whichever guard first needs it creates it, and
         * it is never replaced afterwards, so null means no guard has run yet.
         */
        @Child private InteropLibrary lib;
        /**
         * Shared by all four non-fail cases. It is installed at most once, by whichever case
         * specializes first, and is reused by the rest.
         */
        @Child private GilNode gil;
        /**
         * Shared by the string and hash-key cases. Whichever of the two specializes first creates
         * it.
         */
        @Child private TruffleString.SwitchEncodingNode switchEncoding;
        /**
         * Used only by the slice case and null until that case is first specialized. execute
         * checks it for null before taking the slice path.
         */
        @Child private PythonObjectFactory arraySliceFactory;
        @Child private SliceNodes.ComputeIndices arraySliceCompute;
        /**
         * Used only by the index case, which is the one place it is inserted.
         */
        @Child private IndexNodes.NormalizeIndexNode arrayIndexNormalize;
        /**
         * Used only by the string case, which is the one place it is inserted.
         */
        @Child private StringBuiltins.StrGetItemNode stringGetItemNode;

        /**
         * Child slot owned by the inlined CoerceToIntSlice through its ReferenceField updater.
         * This node never reads it directly.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node arraySlice_sliceCast__field1_;

        /**
         * Private; instances come only from create().
         */
        private GetForeignItemNodeGen() {
        }

        /**
         * Uses the bits recorded so far to decide whether each earlier case is known to reject
         * this receiver and key, so that doFail can run without respecializing. A guard whose lib
         * bit is still clear counts as unknown and makes the answer false, which pushes the call
         * into executeAndSpecialize.
         */
        private boolean fallbackGuard(int state_0, Object receiver, Object key) {
            // For a PSlice key, the slice case is ruled out only when its guard was set up (0b10)
            // and the receiver has no array elements. In every other situation the answer is
            // false.
            if (key instanceof PSlice) {
                InteropLibrary lib_ = this.lib;
                if (((state_0 & 0b10)) == 0 || (lib_ == null || lib_.hasArrayElements(receiver))) {
                    return false;
                }
            }
            // The index case is ruled out when its guard was set up (0b1000) and either the
            // receiver lacks array elements or the key is a PSlice. With that bit clear the whole
            // test fails and the result is false.
            if (((state_0 & 0b1000)) != 0 && this.lib != null && (!this.lib.hasArrayElements(receiver)) || (((state_0 & 0b1000)) != 0 && PGuards.isPSlice(key))) {
                {
                    InteropLibrary lib_ = this.lib;
                    // The string case is ruled out if the receiver is not a string or does have
                    // array elements. Each test counts only once its own lib bit is set.
                    if ((((state_0 & 0b100000)) != 0 && lib_ != null && (!lib_.isString(receiver))) || (((state_0 & 0b1000000)) != 0 && lib_ != null && lib_.hasArrayElements(receiver))) {
                        {
                            InteropLibrary lib1_ = this.lib;
                            // While doHashKey is inactive, an unevaluated hash guard or a receiver
                            // with hash entries still blocks the fallback. Once doHashKey is
                            // active this test is skipped, because execute tries doHashKey before
                            // the fallback.
                            if ((((state_0 & 0b10000000)) == 0) &&
                                            ((((state_0 & 0b100000000)) == 0 || lib1_ == null || lib1_.hasHashEntries(receiver)))) {
                                return false;
                            }
                        }
                        // Each earlier case is known to reject these arguments, so doFail may run.
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Fast path. It tries each active case in the fixed order, re-checks that case's interop
         * guard against the current receiver, and respecializes if none matches. Example: after
         * one call with a foreign array and an int key, state_0_ holds 0b1100 and the index case
         * matches; a later call with a foreign string falls through to executeAndSpecialize.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object receiverValue,
                        Object keyValue) {
            // Read into a local once so that every check below sees one consistent state.
            int state_0 = state_0_;
            // Mask of the five case bits (0, 2, 4, 7 and 9). Zero means nothing has been
            // specialized yet, and execution goes straight to specializing.
            if ((state_0 & 0b1010010101) != 0) {
                // The null checks on cached children cover the case where a state bit is visible
                // before the child stores it depends on. A null child simply falls through to the
                // next case.
                if ((state_0 & 0b1) != 0 && keyValue instanceof PSlice) {
                    PSlice key = (PSlice) keyValue;
                    InteropLibrary lib_ = this.lib;
                    if (lib_ != null) {
                        PythonObjectFactory arraySliceFactory_ = this.arraySliceFactory;
                        if (arraySliceFactory_ != null) {
                            SliceNodes.ComputeIndices arraySliceCompute_ = this.arraySliceCompute;
                            if (arraySliceCompute_ != null) {
                                GilNode gil_ = this.gil;
                                if (gil_ != null) {
                                    if (lib_.hasArrayElements(receiverValue)) {
                                        // The slice helpers keep their state in this node's
                                        // fields, so the node itself serves as the inlining
                                        // target.
                                        Node inliningTarget = this;
                                        return this.doArraySlice(frameValue, receiverValue, key, inliningTarget, lib_, arraySliceFactory_, INLINED_ARRAY_SLICE_SLICE_CAST_, arraySliceCompute_,
                                                        INLINED_ARRAY_SLICE_SLICE_LEN_, gil_);
                                    }
                                }
                            }
                        }
                    }
                }
                // The same mask without bit 0, so the rest is skipped when the slice case is the
                // only active one.
                if ((state_0 & 0b1010010100) != 0) {
                    if ((state_0 & 0b100) != 0) {
                        IndexNodes.NormalizeIndexNode arrayIndexNormalize_ = this.arrayIndexNormalize;
                        if (arrayIndexNormalize_ != null) {
                            InteropLibrary lib_ = this.lib;
                            if (lib_ != null) {
                                GilNode gil_ = this.gil;
                                if (gil_ != null) {
                                    // A PSlice key is excluded here, so a slice on an array never
                                    // reaches the index case.
                                    if (lib_.hasArrayElements(receiverValue) && !PGuards.isPSlice(keyValue)) {
                                        return this.doArrayIndex(receiverValue, keyValue, arrayIndexNormalize_, lib_, gil_);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0) {
                        InteropLibrary lib_ = this.lib;
                        if (lib_ != null) {
                            TruffleString.SwitchEncodingNode switchEncoding_ = this.switchEncoding;
                            if (switchEncoding_ != null) {
                                StringBuiltins.StrGetItemNode stringGetItemNode_ = this.stringGetItemNode;
                                if (stringGetItemNode_ != null) {
                                    GilNode gil_ = this.gil;
                                    if (gil_ != null) {
                                        // A string that also exposes array elements is left to the
                                        // array cases, which are tested first.
                                        if (lib_.isString(receiverValue) && !lib_.hasArrayElements(receiverValue)) {
                                            return this.doString(frameValue, receiverValue, keyValue, lib_, switchEncoding_, stringGetItemNode_, gil_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000000) != 0) {
                        InteropLibrary lib_ = this.lib;
                        if (lib_ != null) {
                            TruffleString.SwitchEncodingNode switchEncoding_ = this.switchEncoding;
                            if (switchEncoding_ != null) {
                                GilNode gil_ = this.gil;
                                if (gil_ != null) {
                                    // Any receiver with hash entries reaches doHashKey whatever
                                    // the key type, because no key test is made here.
                                    if (lib_.hasHashEntries(receiverValue)) {
                                        return this.doHashKey(receiverValue, keyValue, lib_, switchEncoding_, gil_);
                                    }
                                }
                            }
                        }
                    }
                    // Fail is taken only when fallbackGuard shows the other cases reject the
                    // arguments. Otherwise the call respecializes, which may activate another
                    // case.
                    if ((state_0 & 0b1000000000) != 0) {
                        if (this.fallbackGuard(state_0, receiverValue, keyValue)) {
                            return this.doFail(receiverValue, keyValue);
                        }
                    }
                }
            }
            // Leaves compiled code and invalidates it, because specializing writes
            // CompilationFinal state and inserts children.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, receiverValue, keyValue);
        }

        /**
         * Slow path run in the interpreter. It tests guards in the same order as execute and
         * creates the shared lib when a guard first needs it. It then adds the matching case's
         * children and bits, stores state_0_ once, and runs the case. Guard setup bits picked up
         * along the way are stored only together with the chosen case bit.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object receiver, Object key) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            GilNode gil_;
            // Only a PSlice key can pick the slice case. Any other key goes straight to the index
            // test.
            if (key instanceof PSlice) {
                PSlice key1 = (PSlice) key;
                InteropLibrary lib_ = this.lib;
                if (lib_ == null) {
                    // Reuses the shared lib when it is present. Otherwise it builds a dispatched
                    // one, inserted so the library is adopted as a child of this node.
                    lib_ = insert(INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                    // A null result is rejected because null in the field means not yet
                    // initialized, and a null cache could never be told apart from that.
                    if (lib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Records that the slice guard has its library. fallbackGuard needs this bit
                // before it may rule the slice case out.
                if (((state_0 & 0b10)) == 0) {
                    if (this.lib == null) {
                        // The fence orders the child's construction before its publication, so a
                        // thread that sees a non-null field also sees a fully built node.
                        VarHandle.storeStoreFence();
                        this.lib = lib_;
                    }
                    state_0 = state_0 | 0b10;
                }
                // The slice case applies only when interop reports array elements. Otherwise
                // control moves on with lib already cached and bit 0b10 kept in the local state.
                if (lib_.hasArrayElements(receiver)) {
                    inliningTarget = this;
                    if (this.lib == null) {
                        VarHandle.storeStoreFence();
                        this.lib = lib_;
                    }
                    // Fresh children for this case. Their stores are fenced in the same way as the
                    // shared ones.
                    PythonObjectFactory arraySliceFactory_ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(arraySliceFactory_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.arraySliceFactory = arraySliceFactory_;
                    SliceNodes.ComputeIndices arraySliceCompute_ = insert(SliceNodesFactory.ComputeIndicesNodeGen.create());
                    Objects.requireNonNull(arraySliceCompute_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.arraySliceCompute = arraySliceCompute_;
                    // gil is shared, so an instance stored by an earlier case is reused instead of
                    // inserting a new one.
                    gil_ = this.gil;
                    if (gil_ == null) {
                        gil_ = insert(GilNode.create());
                        if (gil_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.gil == null) {
                        VarHandle.storeStoreFence();
                        this.gil = gil_;
                    }
                    // The case bit and any guard bits set above are written to state_0_ together
                    // before the case runs, so later calls see the whole picture.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return this.doArraySlice(frameValue, receiver, key1, inliningTarget, lib_, arraySliceFactory_, INLINED_ARRAY_SLICE_SLICE_CAST_, arraySliceCompute_, INLINED_ARRAY_SLICE_SLICE_LEN_,
                                    gil_);
                }
            }
            // Reached for keys that are not slices and for slices on receivers without array
            // elements. lib may already be set from the slice test.
            InteropLibrary lib_ = this.lib;
            if (lib_ == null) {
                lib_ = insert(INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                if (lib_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Marks the index guard as set up even if the guard then fails, so fallbackGuard can
            // later rely on the failed result.
            if (((state_0 & 0b1000)) == 0) {
                if (this.lib == null) {
                    VarHandle.storeStoreFence();
                    this.lib = lib_;
                }
                state_0 = state_0 | 0b1000;
            }
            // Trace: a foreign array receiver with an int key and a fresh state sets 0b1000 here
            // and 0b100 below, so state_0_ becomes 0b1100.
            if (lib_.hasArrayElements(receiver) && !PGuards.isPSlice(key)) {
                IndexNodes.NormalizeIndexNode arrayIndexNormalize_ = insert(IndexNodes.NormalizeIndexNode.create());
                Objects.requireNonNull(arrayIndexNormalize_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.arrayIndexNormalize = arrayIndexNormalize_;
                if (this.lib == null) {
                    VarHandle.storeStoreFence();
                    this.lib = lib_;
                }
                gil_ = this.gil;
                if (gil_ == null) {
                    gil_ = insert(GilNode.create());
                    if (gil_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.gil == null) {
                    VarHandle.storeStoreFence();
                    this.gil = gil_;
                }
                state_0 = state_0 | 0b100;
                state_0_ = state_0;
                return this.doArrayIndex(receiver, key, arrayIndexNormalize_, lib_, gil_);
            }
            // String test. For a foreign string receiver with an int key, the bits 0b1000,
            // 0b100000, 0b1000000 and 0b10000 accumulate, and state_0_ becomes 0b1111000.
            InteropLibrary lib1_ = this.lib;
            if (lib1_ == null) {
                lib1_ = insert(INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                if (lib1_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Marks the first string guard as set up, whatever isString answers.
            if (((state_0 & 0b100000)) == 0) {
                if (this.lib == null) {
                    VarHandle.storeStoreFence();
                    this.lib = lib1_;
                }
                state_0 = state_0 | 0b100000;
            }
            if (lib1_.isString(receiver)) {
                // Marks the second string guard as set up. It is reached only for strings, so a
                // receiver that is not a string leaves this bit clear.
                if (((state_0 & 0b1000000)) == 0) {
                    if (this.lib == null) {
                        VarHandle.storeStoreFence();
                        this.lib = lib1_;
                    }
                    state_0 = state_0 | 0b1000000;
                }
                // A string that also has array elements skips this case and continues to the hash
                // test.
                if (!lib1_.hasArrayElements(receiver)) {
                    if (this.lib == null) {
                        VarHandle.storeStoreFence();
                        this.lib = lib1_;
                    }
                    TruffleString.SwitchEncodingNode switchEncoding_ = this.switchEncoding;
                    if (switchEncoding_ == null) {
                        switchEncoding_ = insert(TruffleString.SwitchEncodingNode.create());
                        if (switchEncoding_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.switchEncoding == null) {
                        VarHandle.storeStoreFence();
                        this.switchEncoding = switchEncoding_;
                    }
                    // Item access on the converted string is delegated to this cached node, which
                    // is created only here.
                    StringBuiltins.StrGetItemNode stringGetItemNode_ = insert(StringBuiltinsFactory.StrGetItemNodeFactory.create());
                    Objects.requireNonNull(stringGetItemNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.stringGetItemNode = stringGetItemNode_;
                    gil_ = this.gil;
                    if (gil_ == null) {
                        gil_ = insert(GilNode.create());
                        if (gil_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.gil == null) {
                        VarHandle.storeStoreFence();
                        this.gil = gil_;
                    }
                    state_0 = state_0 | 0b10000;
                    state_0_ = state_0;
                    return this.doString(frameValue, receiver, key, lib1_, switchEncoding_, stringGetItemNode_, gil_);
                }
            }
            // Hash-key test, reached after the slice, index and string cases have all declined.
            InteropLibrary lib3_ = this.lib;
            if (lib3_ == null) {
                lib3_ = insert(INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                if (lib3_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Records that the hash guard has its library, which lets fallbackGuard ask
            // hasHashEntries later.
            if (((state_0 & 0b100000000)) == 0) {
                if (this.lib == null) {
                    VarHandle.storeStoreFence();
                    this.lib = lib3_;
                }
                state_0 = state_0 | 0b100000000;
            }
            if (lib3_.hasHashEntries(receiver)) {
                {
                    // Publishes lib only if no earlier step stored it. switchEncoding may already
                    // exist from the string case and is then reused.
                    InteropLibrary lib2_ = this.lib;
                    if (lib2_ == null) {
                        VarHandle.storeStoreFence();
                        this.lib = lib3_;
                    }
                    TruffleString.SwitchEncodingNode switchEncoding_ = this.switchEncoding;
                    if (switchEncoding_ == null) {
                        switchEncoding_ = insert(TruffleString.SwitchEncodingNode.create());
                        if (switchEncoding_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.switchEncoding == null) {
                        VarHandle.storeStoreFence();
                        this.switchEncoding = switchEncoding_;
                    }
                    gil_ = this.gil;
                    if (gil_ == null) {
                        gil_ = insert(GilNode.create());
                        if (gil_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.gil == null) {
                        VarHandle.storeStoreFence();
                        this.gil = gil_;
                    }
                    state_0 = state_0 | 0b10000000;
                    state_0_ = state_0;
                    return this.doHashKey(receiver, key, lib3_, switchEncoding_, gil_);
                }
            }
            // No case matched, so fail is activated. Example: a key that is not a slice, on a
            // receiver that is not an array, not a string and has no hash entries, stores
            // 0b1100101000. Later calls that fallbackGuard can classify then skip specializing.
            state_0 = state_0 | 0b1000000000;
            state_0_ = state_0;
            return this.doFail(receiver, key);
        }

        /**
         * Each call returns a new, unspecialized node whose state_0_ is zero.
         */
        @NeverDefault
        public static AccessForeignItemNodes.GetForeignItemNode create() {
            return new GetForeignItemNodeGen();
        }
    }

    /**
     * Set node with the cases array slice, array index, hash key and fail, tried in that order,
     * with no string case. state_0_ bits: 0b1 slice active, 0b10 index active, 0b100 lib set for
     * the index guard, 0b1000 hash active, 0b10000 lib set for the hash guard, 0b100000 fail
     * active; bits 6 and 7 are the inlined wrong-index profiles. State used only by the slice case
     * lives in a separate ArraySliceData child.
     */
    @GeneratedBy(AccessForeignItemNodes.SetForeignItemNode.class)
    protected static final class SetForeignItemNodeGen extends AccessForeignItemNodes.SetForeignItemNode {

        /**
         * Updater over the slice data node's own state word. The inlined slice helpers take their
         * bit ranges from it.
         */
        private static final InlineSupport.StateField ARRAY_SLICE__SET_FOREIGN_ITEM_NODE_ARRAY_SLICE_STATE_0_UPDATER = InlineSupport.StateField.create(SetForeignItemNodeGen.ArraySliceData.lookup(),
                        "arraySlice_state_0_");
        /**
         * Updater over this node's state_0_, used only by the two inlined branch profiles at bits
         * 6 and 7.
         */
        private static final InlineSupport.StateField STATE_0_SetForeignItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.ReferenceField<Node> ARRAY_SLICE__SET_FOREIGN_ITEM_NODE_ARRAY_SLICE_GET_ITER_FIELD1_UPDATER = InlineSupport.ReferenceField.create(
                        SetForeignItemNodeGen.ArraySliceData.lookup(), "arraySlice_getIter__field1_", Node.class);
        private static final InlineSupport.ReferenceField<Node> ARRAY_SLICE__SET_FOREIGN_ITEM_NODE_ARRAY_SLICE_GET_ITER_FIELD2_UPDATER = InlineSupport.ReferenceField.create(
                        SetForeignItemNodeGen.ArraySliceData.lookup(), "arraySlice_getIter__field2_", Node.class);
        /**
         * Iterator helper inlined into ArraySliceData. It uses bits 2 and 3 of that node's state
         * and two child slots there.
         */
        private static final PyObjectGetIter INLINED_ARRAY_SLICE_GET_ITER_ = PyObjectGetIterNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                                        ARRAY_SLICE__SET_FOREIGN_ITEM_NODE_ARRAY_SLICE_STATE_0_UPDATER.subUpdater(2, 2),
                                        ARRAY_SLICE__SET_FOREIGN_ITEM_NODE_ARRAY_SLICE_GET_ITER_FIELD1_UPDATER,
                                        ARRAY_SLICE__SET_FOREIGN_ITEM_NODE_ARRAY_SLICE_GET_ITER_FIELD2_UPDATER));
        /**
         * Branch profile for the slice case, stored in bit 4 of the slice data state.
         */
        private static final InlinedBranchProfile INLINED_ARRAY_SLICE_WRONG_INDEX_ = InlinedBranchProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                        ARRAY_SLICE__SET_FOREIGN_ITEM_NODE_ARRAY_SLICE_STATE_0_UPDATER.subUpdater(4, 1)));
        private static final InlineSupport.ReferenceField<Node> ARRAY_SLICE__SET_FOREIGN_ITEM_NODE_ARRAY_SLICE_SLICE_CAST__FIELD1__UPDATER = InlineSupport.ReferenceField.create(
                        SetForeignItemNodeGen.ArraySliceData.lookup(), "arraySlice_sliceCast__field1_", Node.class);
        /**
         * Slice coercion inlined into ArraySliceData at bits 5 and 6, after getIter and the
         * profile, so no two ranges overlap.
         */
        private static final SliceNodes.CoerceToIntSlice INLINED_ARRAY_SLICE_SLICE_CAST_ = SliceNodesFactory.CoerceToIntSliceNodeGen.inline(
                        InlineSupport.InlineTarget.create(SliceNodes.CoerceToIntSlice.class,
                                        ARRAY_SLICE__SET_FOREIGN_ITEM_NODE_ARRAY_SLICE_STATE_0_UPDATER.subUpdater(5, 2),
                                        ARRAY_SLICE__SET_FOREIGN_ITEM_NODE_ARRAY_SLICE_SLICE_CAST__FIELD1__UPDATER));
        /**
         * Branch profile for the index case at bit 6 of state_0_, just above the six case and
         * guard bits.
         */
        private static final InlinedBranchProfile INLINED_ARRAY_INDEX_WRONG_INDEX_ = InlinedBranchProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                        STATE_0_SetForeignItemNode_UPDATER.subUpdater(6, 1)));
        /**
         * Branch profile for the hash case at bit 7, so it cannot interfere with the index
         * profile.
         */
        private static final InlinedBranchProfile INLINED_HASH_KEY_WRONG_INDEX_ = InlinedBranchProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                        STATE_0_SetForeignItemNode_UPDATER.subUpdater(7, 1)));

        /**
         * Case and guard bits of this node. The slice case keeps its own bits in arraySliceCache.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Shared library child. For a slice key it may be inserted under the slice data node, yet
         * it is still stored here and used by every guard.
         */
        @Child private InteropLibrary lib;
        @Child private GilNode gil;
        /**
         * Holds the slice case's children and state. The filled instance is published with a
         * single reference store, so readers never see one marked complete before its children are
         * set.
         */
        @Child private ArraySliceData arraySliceCache;
        /**
         * Used only by the index case and set once when that case activates.
         */
        @Child private IndexNodes.NormalizeIndexNode arrayIndexNormalize;
        /**
         * Used only by the hash case and created only when that case activates.
         */
        @Child private TruffleString.SwitchEncodingNode hashKeySwitchEncodingNode;

        private SetForeignItemNodeGen() {
        }

        /**
         * Works like the get node's check, but it reads the slice guard's setup bit from
         * arraySliceCache and has no string step. Any guard not yet set up makes it return false.
         */
        private boolean fallbackGuard(int state_0, Object receiver, Object index, Object value) {
            if (index instanceof PSlice) {
                InteropLibrary lib_ = this.lib;
                ArraySliceData s0_ = this.arraySliceCache;
                // Missing slice data, or a clear 0b1 bit in it, means the slice guard never ran,
                // so the slice case cannot be excluded.
                if (s0_ == null || ((s0_.arraySlice_state_0_ & 0b1)) == 0 || lib_ == null || lib_.hasArrayElements(receiver)) {
                    return false;
                }
            }
            // The index case is excluded when its guard ran (0b100) and either the receiver lacks
            // array elements or the key is a slice.
            if (((state_0 & 0b100)) != 0 && this.lib != null && (!this.lib.hasArrayElements(receiver)) || (((state_0 & 0b100)) != 0 && PGuards.isPSlice(index))) {
                {
                    InteropLibrary lib1_ = this.lib;
                    // While doHashKey is inactive, an unevaluated hash guard or a receiver with
                    // hash entries keeps the fallback from running.
                    if ((((state_0 & 0b1000)) == 0) &&
                                    ((((state_0 & 0b10000)) == 0 || lib1_ == null || lib1_.hasHashEntries(receiver)))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }

        /**
         * Fast path over bits 0, 1, 3 and 5 in the fixed order. A slice key on an array uses the
         * cached slice data, other keys go to index, hash or fail, and anything unmatched
         * respecializes.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object receiverValue,
                        Object keyValue, Object valueValue) {
            int state_0 = state_0_;
            // Zero here means no case is active yet, so the call goes straight to specializing.
            if ((state_0 & 0b101011) != 0) {
                if ((state_0 & 0b1) != 0 && keyValue instanceof PSlice) {
                    PSlice index = (PSlice) keyValue;
                    ArraySliceData s0_ = this.arraySliceCache;
                    if (s0_ != null) {
                        // Bit 0b10 of the slice data marks that its children are filled. A data
                        // node holding only the guard bit does not qualify.
                        if ((s0_.arraySlice_state_0_ & 0b10) != 0) {
                            InteropLibrary lib_ = this.lib;
                            if (lib_ != null) {
                                GilNode gil_ = this.gil;
                                if (gil_ != null) {
                                    if (lib_.hasArrayElements(receiverValue)) {
                                        // The inlined slice helpers keep their state in the slice
                                        // data node, so that node, not this one, is the inlining
                                        // target.
                                        Node inliningTarget = s0_;
                                        return this.doArraySlice(frameValue, receiverValue, index, valueValue, inliningTarget, lib_, INLINED_ARRAY_SLICE_GET_ITER_,
                                                        s0_.getNext, INLINED_ARRAY_SLICE_WRONG_INDEX_, INLINED_ARRAY_SLICE_SLICE_CAST_, s0_.compute, gil_);
                                    }
                                }
                            }
                        }
                    }
                }
                // The remaining case bits without the slice bit, so the rest is skipped when only
                // the slice case is active.
                if ((state_0 & 0b101010) != 0) {
                    if ((state_0 & 0b10) != 0) {
                        IndexNodes.NormalizeIndexNode arrayIndexNormalize_ = this.arrayIndexNormalize;
                        if (arrayIndexNormalize_ != null) {
                            InteropLibrary lib_ = this.lib;
                            if (lib_ != null) {
                                GilNode gil_ = this.gil;
                                if (gil_ != null) {
                                    if (lib_.hasArrayElements(receiverValue) && !PGuards.isPSlice(keyValue)) {
                                        // The index profile lives in this node's state_0_, so this
                                        // node is its inlining target.
                                        Node indexInliningTarget = this;
                                        return this.doArrayIndex(receiverValue, keyValue, valueValue, indexInliningTarget, arrayIndexNormalize_, INLINED_ARRAY_INDEX_WRONG_INDEX_, lib_, gil_);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0) {
                        InteropLibrary lib_ = this.lib;
                        if (lib_ != null) {
                            TruffleString.SwitchEncodingNode hashKeySwitchEncodingNode_ = this.hashKeySwitchEncodingNode;
                            if (hashKeySwitchEncodingNode_ != null) {
                                GilNode gil_ = this.gil;
                                if (gil_ != null) {
                                    // The hash case takes any key once the receiver has hash
                                    // entries.
                                    if (lib_.hasHashEntries(receiverValue)) {
                                        Node hashInliningTarget = this;
                                        return this.doHashKey(receiverValue, keyValue, valueValue, hashInliningTarget, INLINED_HASH_KEY_WRONG_INDEX_, lib_, hashKeySwitchEncodingNode_, gil_);
                                    }
                                }
                            }
                        }
                    }
                    // Fail runs only when fallbackGuard rules out the other cases. Otherwise the
                    // call falls through to specializing.
                    if ((state_0 & 0b100000) != 0) {
                        if (this.fallbackGuard(state_0, receiverValue, keyValue, valueValue)) {
                            return this.doFail(receiverValue, keyValue, valueValue);
                        }
                    }
                }
            }
            // Leaves compiled code and invalidates it before any state is written.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, receiverValue, keyValue, valueValue);
        }

        /**
         * Slow path, in the same order as execute. For a PSlice key a fresh ArraySliceData is
         * built, its guard bit is set and the node is published at once. A copy is then filled
         * with children and published again with bit 0b10, so the object already visible to
         * readers does not change further.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object receiver, Object index, Object value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            GilNode gil_;
            if (index instanceof PSlice) {
                PSlice index1 = (PSlice) index;
                // A new slice data node is made each time this path sees a slice key, starting
                // with state zero.
                ArraySliceData s0_ = insert(new ArraySliceData());
                InteropLibrary lib_ = this.lib;
                if (lib_ == null) {
                    // When created here, lib is inserted under the slice data node but kept in
                    // this node's shared field.
                    lib_ = s0_.insert(INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                    if (lib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Sets the guard bit and publishes the data node before the array test, so
                // fallbackGuard can rely on it even when the receiver turns out not to be an
                // array.
                if (((s0_.arraySlice_state_0_ & 0b1)) == 0) {
                    if (this.lib == null) {
                        this.lib = lib_;
                    }
                    s0_.arraySlice_state_0_ = s0_.arraySlice_state_0_ | 0b1;
                    VarHandle.storeStoreFence();
                    this.arraySliceCache = s0_;
                    // Works on a copy from here on and leaves the node just published untouched.
                    s0_ = insert(new ArraySliceData(s0_));
                }
                if (lib_.hasArrayElements(receiver)) {
                    // The slice helpers' state sits in the data node, so it becomes the inlining
                    // target.
                    inliningTarget = s0_;
                    if (this.lib == null) {
                        this.lib = lib_;
                    }
                    // getNext and compute go straight into the unpublished copy. The fence before
                    // publication orders these stores ahead of it.
                    GetNextNode getNext_ = s0_.insert(GetNextNode.create());
                    Objects.requireNonNull(getNext_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.getNext = getNext_;
                    SliceNodes.ComputeIndices compute_ = s0_.insert(SliceNodesFactory.ComputeIndicesNodeGen.create());
                    Objects.requireNonNull(compute_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.compute = compute_;
                    gil_ = this.gil;
                    if (gil_ == null) {
                        gil_ = s0_.insert(GilNode.create());
                        if (gil_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.gil == null) {
                        this.gil = gil_;
                    }
                    // Marks the copy as fully built. execute checks this bit before it uses the
                    // node.
                    s0_.arraySlice_state_0_ = s0_.arraySlice_state_0_ | 0b10;
                    VarHandle.storeStoreFence();
                    this.arraySliceCache = s0_;
                    // The node-level slice bit is set only after the completed data node has been
                    // published.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return this.doArraySlice(frameValue, receiver, index1, value, inliningTarget, lib_, INLINED_ARRAY_SLICE_GET_ITER_, getNext_, INLINED_ARRAY_SLICE_WRONG_INDEX_,
                                    INLINED_ARRAY_SLICE_SLICE_CAST_, compute_, gil_);
                }
            }
            // Reached for keys that are not slices and for slices on receivers that are not
            // arrays. The index test comes first.
            Node indexInliningTarget = null;
            InteropLibrary lib_ = this.lib;
            if (lib_ == null) {
                lib_ = insert(INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                if (lib_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Records the index guard setup, which is kept even when the guard fails.
            if (((state_0 & 0b100)) == 0) {
                if (this.lib == null) {
                    VarHandle.storeStoreFence();
                    this.lib = lib_;
                }
                state_0 = state_0 | 0b100;
            }
            // Example: a foreign list with an int key from a fresh state stores 0b110 here, the
            // guard bit plus the index case.
            if (lib_.hasArrayElements(receiver) && !PGuards.isPSlice(index)) {
                indexInliningTarget = this;
                IndexNodes.NormalizeIndexNode arrayIndexNormalize_ = insert(IndexNodes.NormalizeIndexNode.create());
                Objects.requireNonNull(arrayIndexNormalize_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.arrayIndexNormalize = arrayIndexNormalize_;
                if (this.lib == null) {
                    VarHandle.storeStoreFence();
                    this.lib = lib_;
                }
                gil_ = this.gil;
                if (gil_ == null) {
                    gil_ = insert(GilNode.create());
                    if (gil_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.gil == null) {
                    VarHandle.storeStoreFence();
                    this.gil = gil_;
                }
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return this.doArrayIndex(receiver, index, value, indexInliningTarget, arrayIndexNormalize_, INLINED_ARRAY_INDEX_WRONG_INDEX_, lib_, gil_);
            }
            // The hash test follows, and the index guard bit from above is carried into the stored
            // state.
            Node hashInliningTarget = null;
            InteropLibrary lib2_ = this.lib;
            if (lib2_ == null) {
                lib2_ = insert(INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                if (lib2_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Marks the hash guard as set up for fallbackGuard.
            if (((state_0 & 0b10000)) == 0) {
                if (this.lib == null) {
                    VarHandle.storeStoreFence();
                    this.lib = lib2_;
                }
                state_0 = state_0 | 0b10000;
            }
            if (lib2_.hasHashEntries(receiver)) {
                hashInliningTarget = this;
                {
                    InteropLibrary lib3_ = this.lib;
                    if (lib3_ == null) {
                        VarHandle.storeStoreFence();
                        this.lib = lib2_;
                    }
                    // The switch-encoding child is created only here and has no other user in this
                    // node.
                    TruffleString.SwitchEncodingNode hashKeySwitchEncodingNode_ = insert(TruffleString.SwitchEncodingNode.create());
                    Objects.requireNonNull(hashKeySwitchEncodingNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.hashKeySwitchEncodingNode = hashKeySwitchEncodingNode_;
                    gil_ = this.gil;
                    if (gil_ == null) {
                        gil_ = insert(GilNode.create());
                        if (gil_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.gil == null) {
                        VarHandle.storeStoreFence();
                        this.gil = gil_;
                    }
                    state_0 = state_0 | 0b1000;
                    state_0_ = state_0;
                    return this.doHashKey(receiver, index, value, hashInliningTarget, INLINED_HASH_KEY_WRONG_INDEX_, lib2_, hashKeySwitchEncodingNode_, gil_);
                }
            }
            // No case applied, so fail is activated. With a receiver that is neither an array nor
            // a hash and an int key, the stored state becomes 0b110100.
            state_0 = state_0 | 0b100000;
            state_0_ = state_0;
            return this.doFail(receiver, index, value);
        }

        /**
         * Each call returns a new node with zero state and no slice data.
         */
        @NeverDefault
        public static AccessForeignItemNodes.SetForeignItemNode create() {
            return new SetForeignItemNodeGen();
        }

        /**
         * Child node bundling everything the slice case caches, so that case's state can be
         * swapped in one reference store. Bit 0b1 of arraySlice_state_0_ means its guard's library
         * is set, 0b10 means its children are filled, and bits 2 to 6 belong to the inlined
         * helpers. DenyReplace stops Truffle from replacing it through Node.replace.
         */
        @GeneratedBy(AccessForeignItemNodes.SetForeignItemNode.class)
        @DenyReplace
        private static final class ArraySliceData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * State word of this data node, kept apart from the parent's state_0_ so the slice
             * helpers' bits can be copied along with the node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int arraySlice_state_0_;
            /**
             * Child slot owned by the inlined iterator helper, one of the two it reads through its
             * updaters.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node arraySlice_getIter__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node arraySlice_getIter__field2_;
            /**
             * Cached iteration step used by the slice case. It is set before the data node is
             * published with bit 0b10.
             */
            @Child GetNextNode getNext;
            /**
             * Child slot owned by the inlined slice coercion.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node arraySlice_sliceCast__field1_;
            /**
             * Index computation for the slice case, filled together with getNext.
             */
            @Child SliceNodes.ComputeIndices compute;

            /**
             * Empty node whose state starts at zero.
             */
            ArraySliceData() {
            }

            /**
             * Copies every field, including the inlined helpers' state, so the copy starts exactly
             * where the published node left off.
             */
            ArraySliceData(SetForeignItemNodeGen.ArraySliceData copy) {
                this.arraySlice_state_0_ = copy.arraySlice_state_0_;
                this.arraySlice_getIter__field1_ = copy.arraySlice_getIter__field1_;
                this.arraySlice_getIter__field2_ = copy.arraySlice_getIter__field2_;
                this.getNext = copy.getNext;
                this.arraySlice_sliceCast__field1_ = copy.arraySlice_sliceCast__field1_;
                this.compute = copy.compute;
            }

            /**
             * Lookup scoped to this class, so the parent's static updaters can reach its private
             * fields.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Remove node with the cases array slice, array index, hash key and fail, tried in that order.
     * state_0_: 0b1 slice active, 0b10 lib set for the slice guard, 0b100 index active, 0b1000 lib
     * set for the index guard, 0b10000 hash active, 0b100000 lib set for the hash guard, 0b1000000
     * fail active; bits 7 and 8 belong to the inlined slice coercion.
     */
    @GeneratedBy(AccessForeignItemNodes.RemoveForeignItemNode.class)
    protected static final class RemoveForeignItemNodeGen extends AccessForeignItemNodes.RemoveForeignItemNode {

        /**
         * Updater over state_0_ from which the inlined slice coercion takes its two bits.
         */
        private static final InlineSupport.StateField STATE_0_RemoveForeignItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.ReferenceField<Node> ARRAY_SLICE__REMOVE_FOREIGN_ITEM_NODE_ARRAY_SLICE_SLICE_CAST__FIELD1__UPDATER = InlineSupport.ReferenceField.create(
                        MethodHandles.lookup(), "arraySlice_sliceCast__field1_", Node.class);
        /**
         * The coercion helper owns bits 7 and 8, just above the seven case and guard bits.
         */
        private static final SliceNodes.CoerceToIntSlice INLINED_ARRAY_SLICE_SLICE_CAST_ = SliceNodesFactory.CoerceToIntSliceNodeGen.inline(
                        InlineSupport.InlineTarget.create(SliceNodes.CoerceToIntSlice.class,
                                        STATE_0_RemoveForeignItemNode_UPDATER.subUpdater(7, 2),
                                        ARRAY_SLICE__REMOVE_FOREIGN_ITEM_NODE_ARRAY_SLICE_SLICE_CAST__FIELD1__UPDATER));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Shared library child, created by the first guard that needs it.
         */
        @Child private InteropLibrary lib;
        /**
         * Shared by the three non-fail cases and installed at most once.
         */
        @Child private GilNode gil;
        @Child @InlineSupport.UnsafeAccessedField private Node arraySlice_sliceCast__field1_;
        /**
         * Index computation for the slice case, created only when that case activates.
         */
        @Child private SliceNodes.ComputeIndices arraySliceCompute;
        /**
         * Used only by the index case.
         */
        @Child private IndexNodes.NormalizeIndexNode arrayIndexNormalize;
        /**
         * Used only by the hash case.
         */
        @Child private TruffleString.SwitchEncodingNode hashKeySwitchEncodingNode;

        /**
         * Private; instances come only from create().
         */
        private RemoveForeignItemNodeGen() {
        }

        /**
         * Same structure as the get node's check, without the string step. For a slice key the
         * slice guard must be set up and fail. The index guard must then be known to reject, and
         * the hash guard must be known to reject unless doHashKey is already active, because
         * execute tries doHashKey first.
         */
        private boolean fallbackGuard(int state_0, Object receiver, Object key) {
            if (key instanceof PSlice) {
                InteropLibrary lib_ = this.lib;
                if (((state_0 & 0b10)) == 0 || (lib_ == null || lib_.hasArrayElements(receiver))) {
                    return false;
                }
            }
            // The index case is excluded when bit 0b1000 shows its guard ran and either the
            // receiver has no array elements or the key is a slice.
            if (((state_0 & 0b1000)) != 0 && this.lib != null && (!this.lib.hasArrayElements(receiver)) || (((state_0 & 0b1000)) != 0 && PGuards.isPSlice(key))) {
                {
                    InteropLibrary lib_ = this.lib;
                    // While doHashKey is inactive, an unevaluated hash guard or a receiver with
                    // hash entries keeps the fallback from running.
                    if ((((state_0 & 0b10000)) == 0) &&
                                    ((((state_0 & 0b100000)) == 0 || lib_ == null || lib_.hasHashEntries(receiver)))) {
                        return false;
                    }
                }
                // Each earlier case is known to reject, so doFail may run.
                return true;
            }
            return false;
        }

        /**
         * Fast path over the case bits 0, 2, 4 and 6 in the fixed order. Each guard is re-checked
         * against the current receiver, and a miss respecializes.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object receiverValue,
                        Object keyValue) {
            int state_0 = state_0_;
            // Zero means no case is specialized yet.
            if ((state_0 & 0b1010101) != 0) {
                // The slice case needs both the shared lib and its own compute child, and skips
                // itself while either is null.
                if ((state_0 & 0b1) != 0 && keyValue instanceof PSlice) {
                    PSlice key = (PSlice) keyValue;
                    InteropLibrary lib_ = this.lib;
                    if (lib_ != null) {
                        SliceNodes.ComputeIndices arraySliceCompute_ = this.arraySliceCompute;
                        if (arraySliceCompute_ != null) {
                            GilNode gil_ = this.gil;
                            if (gil_ != null) {
                                // The inlined coercion keeps its state in this node, so the node
                                // is the inlining target.
                                if (lib_.hasArrayElements(receiverValue)) {
                                    Node inliningTarget = this;
                                    return this.doArraySlice(frameValue, receiverValue, key, lib_, inliningTarget, INLINED_ARRAY_SLICE_SLICE_CAST_, arraySliceCompute_, gil_);
                                }
                            }
                        }
                    }
                }
                // The remaining case bits without the slice bit.
                if ((state_0 & 0b1010100) != 0) {
                    if ((state_0 & 0b100) != 0) {
                        IndexNodes.NormalizeIndexNode arrayIndexNormalize_ = this.arrayIndexNormalize;
                        if (arrayIndexNormalize_ != null) {
                            InteropLibrary lib_ = this.lib;
                            if (lib_ != null) {
                                GilNode gil_ = this.gil;
                                if (gil_ != null) {
                                    // A PSlice key is excluded so that a slice on an array never
                                    // reaches the index case.
                                    if (lib_.hasArrayElements(receiverValue) && !PGuards.isPSlice(keyValue)) {
                                        return this.doArrayIndex(receiverValue, keyValue, arrayIndexNormalize_, lib_, gil_);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0) {
                        InteropLibrary lib_ = this.lib;
                        if (lib_ != null) {
                            TruffleString.SwitchEncodingNode hashKeySwitchEncodingNode_ = this.hashKeySwitchEncodingNode;
                            if (hashKeySwitchEncodingNode_ != null) {
                                GilNode gil_ = this.gil;
                                if (gil_ != null) {
                                    // The hash case accepts any key once the receiver has hash
                                    // entries.
                                    if (lib_.hasHashEntries(receiverValue)) {
                                        return this.doHashKey(receiverValue, keyValue, lib_, hashKeySwitchEncodingNode_, gil_);
                                    }
                                }
                            }
                        }
                    }
                    // Fail runs only when fallbackGuard rules out the other cases.
                    if ((state_0 & 0b1000000) != 0) {
                        if (this.fallbackGuard(state_0, receiverValue, keyValue)) {
                            return this.doFail(receiverValue, keyValue);
                        }
                    }
                }
            }
            // Leaves compiled code and invalidates it before specializing writes state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, receiverValue, keyValue);
        }

        /**
         * Slow path with the same guard order. Guard setup bits collected along the way are stored
         * with the chosen case bit. Example: a receiver with only hash entries and a string key,
         * from a fresh state, collects 0b1000 and 0b100000, then stores 0b111000 with the hash
         * case.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object receiver, Object key) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            GilNode gil_;
            // Only a PSlice key can pick the slice case.
            if (key instanceof PSlice) {
                PSlice key1 = (PSlice) key;
                InteropLibrary lib_ = this.lib;
                if (lib_ == null) {
                    lib_ = insert(INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                    if (lib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Records the slice guard setup so fallbackGuard can later rule the case out.
                if (((state_0 & 0b10)) == 0) {
                    if (this.lib == null) {
                        VarHandle.storeStoreFence();
                        this.lib = lib_;
                    }
                    state_0 = state_0 | 0b10;
                }
                // The slice case applies only when interop reports array elements. Unlike the set
                // node, no separate data node is used and the helpers live in this node's fields.
                if (lib_.hasArrayElements(receiver)) {
                    if (this.lib == null) {
                        VarHandle.storeStoreFence();
                        this.lib = lib_;
                    }
                    inliningTarget = this;
                    // A fresh compute child for the slice case, published behind a fence.
                    SliceNodes.ComputeIndices arraySliceCompute_ = insert(SliceNodesFactory.ComputeIndicesNodeGen.create());
                    Objects.requireNonNull(arraySliceCompute_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.arraySliceCompute = arraySliceCompute_;
                    gil_ = this.gil;
                    if (gil_ == null) {
                        gil_ = insert(GilNode.create());
                        if (gil_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.gil == null) {
                        VarHandle.storeStoreFence();
                        this.gil = gil_;
                    }
                    // The case bit and the collected guard bits are stored together before the
                    // case runs.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return this.doArraySlice(frameValue, receiver, key1, lib_, inliningTarget, INLINED_ARRAY_SLICE_SLICE_CAST_, arraySliceCompute_, gil_);
                }
            }
            // Reached for keys that are not slices and for slices on receivers without array
            // elements.
            InteropLibrary lib_ = this.lib;
            if (lib_ == null) {
                lib_ = insert(INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                if (lib_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Marks the index guard as set up even when it fails below.
            if (((state_0 & 0b1000)) == 0) {
                if (this.lib == null) {
                    VarHandle.storeStoreFence();
                    this.lib = lib_;
                }
                state_0 = state_0 | 0b1000;
            }
            // Example: a foreign array with an int key from a fresh state stores 0b1100.
            if (lib_.hasArrayElements(receiver) && !PGuards.isPSlice(key)) {
                IndexNodes.NormalizeIndexNode arrayIndexNormalize_ = insert(IndexNodes.NormalizeIndexNode.create());
                Objects.requireNonNull(arrayIndexNormalize_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.arrayIndexNormalize = arrayIndexNormalize_;
                if (this.lib == null) {
                    VarHandle.storeStoreFence();
                    this.lib = lib_;
                }
                gil_ = this.gil;
                if (gil_ == null) {
                    gil_ = insert(GilNode.create());
                    if (gil_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.gil == null) {
                    VarHandle.storeStoreFence();
                    this.gil = gil_;
                }
                state_0 = state_0 | 0b100;
                state_0_ = state_0;
                return this.doArrayIndex(receiver, key, arrayIndexNormalize_, lib_, gil_);
            }
            // Hash test, reached after both array cases declined.
            InteropLibrary lib1_ = this.lib;
            if (lib1_ == null) {
                lib1_ = insert(INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                if (lib1_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Marks the hash guard as set up for fallbackGuard.
            if (((state_0 & 0b100000)) == 0) {
                if (this.lib == null) {
                    VarHandle.storeStoreFence();
                    this.lib = lib1_;
                }
                state_0 = state_0 | 0b100000;
            }
            // A receiver with hash entries takes the hash case whatever the key is.
            if (lib1_.hasHashEntries(receiver)) {
                {
                    InteropLibrary lib2_ = this.lib;
                    if (lib2_ == null) {
                        VarHandle.storeStoreFence();
                        this.lib = lib1_;
                    }
                    // The switch-encoding child is created only here.
                    TruffleString.SwitchEncodingNode hashKeySwitchEncodingNode_ = insert(TruffleString.SwitchEncodingNode.create());
                    Objects.requireNonNull(hashKeySwitchEncodingNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.hashKeySwitchEncodingNode = hashKeySwitchEncodingNode_;
                    gil_ = this.gil;
                    if (gil_ == null) {
                        gil_ = insert(GilNode.create());
                        if (gil_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.gil == null) {
                        VarHandle.storeStoreFence();
                        this.gil = gil_;
                    }
                    state_0 = state_0 | 0b10000;
                    state_0_ = state_0;
                    return this.doHashKey(receiver, key, lib1_, hashKeySwitchEncodingNode_, gil_);
                }
            }
            // No case applied, so fail is activated. A receiver that is not an array and has no
            // hash entries, with an int key, stores 0b1101000.
            state_0 = state_0 | 0b1000000;
            state_0_ = state_0;
            return this.doFail(receiver, key);
        }

        /**
         * Each call returns a new node with zero state.
         */
        @NeverDefault
        public static AccessForeignItemNodes.RemoveForeignItemNode create() {
            return new RemoveForeignItemNodeGen();
        }
    }
}
