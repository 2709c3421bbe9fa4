/*
 * Matches a subject against a key array by calling one of three static methods of MatchKeysNode: a
 * cached path for a fixed key count from 1 to 32, a general path for any positive count, and a
 * path for zero keys. The low three bits of state0 record which paths are active, and execute
 * tries them in that order. When no active path's guard fits, execute drops to the interpreter and
 * executeAndSpecialize picks and enables a path, with the general path permanently replacing the
 * cached one. The factory child is shared by all three paths, while the inlined compare,
 * method-call and raise helpers keep their state in bit ranges of state0 and state1 and in their
 * own child fields.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(MatchKeysNode.class)
public final class MatchKeysNodeGen extends MatchKeysNode {

    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0");
    private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state1");
    /**
     * Atomic accessor for matchCachedData, so executeAndSpecialize can publish a new cached
     * instance with compare-and-set and retry if another thread changed the field first.
     */
    static final InlineSupport.ReferenceField<MatchCachedData> MATCH_CACHED_DATA_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "matchCachedData", MatchCachedData.class);
    /**
     * The inlined equality node keeps its own flags in state0 bits 3 to 27 (offset 3, width 25),
     * above the three path bits, plus two child slots.
     */
    private static final PyObjectRichCompareBool.EqNode INLINED_COMPARE_NODE = PyObjectRichCompareBoolFactory.EqNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class,
                                    STATE_0_UPDATER.subUpdater(3, 25),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compareNodeField1", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compareNodeField2", Node.class)));
    /**
     * The inlined method-call node uses state1 bits 0 to 9 and eleven child slots, so its state
     * never overlaps the bits used in state0.
     */
    private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD = PyObjectCallMethodObjArgsNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                    STATE_1_UPDATER.subUpdater(0, 10),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodField1", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodField2", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodField3", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodField4", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodField5", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodField6", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodField7", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodField8", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodField9", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodField10", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodField11", Node.class)));
    /**
     * The inlined raise node needs only one state bit, bit 28 of state0, just above the compare
     * node's range.
     */
    private static final PRaiseNode.Lazy INLINED_RAISE = PRaiseNodeGen.LazyNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                    STATE_0_UPDATER.subUpdater(28, 1),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseField1", Node.class)));

    /**
     * Bit 0 marks the cached path active, bit 1 the general path, bit 2 the zero-key path; higher
     * bits belong to the inlined helpers, so updates here must mask rather than overwrite.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state1;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node compareNodeField1;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node compareNodeField2;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodField1;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodField2;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodField3;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodField4;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodField5;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodField6;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodField7;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodField8;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodField9;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodField10;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodField11;
    /**
     * Shared by every path; it stays null until the first specialization creates it, and each
     * fast-path guard checks it for null.
     */
    @Node.Child private PythonObjectFactory factory;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseField1;
    /**
     * Holds the key count the cached path was built for; set once by compare-and-set and cleared
     * again when the general path takes over.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private MatchCachedData matchCachedData;

    private MatchKeysNodeGen() {
    }

    @Override
    public Object execute(Frame frameValue, Object subjectValue, Object[] keysValue) {
        int state = state0;
        if ((state & 0b111) != 0 /* is-active matchCached || match || matchNoKeys */) {
            if ((state & 0b1) != 0 /* is-active matchCached */) {
                MatchCachedData s0_ = matchCachedData;
                if (s0_ != null) {
                    PythonObjectFactory factory = this.factory;
                    if (factory != null) {
                        // The cached path is taken only when the call's key count equals the
                        // recorded count; for example, cached for 2 keys, a call with 3 keys falls
                        // through to the general path if it is active, else to specialization.
                        if ((keysValue.length == s0_.keysLen)) {
                            Node inliningTarget = this;
                            // These assertions check that the range guard from specialization, 1
                            // to 32 keys, still holds for the recorded count.
                            assert DSLSupport.assertIdempotence(s0_.keysLen > 0);
                            assert DSLSupport.assertIdempotence(s0_.keysLen <= 32);
                            return MatchKeysNode.matchCached((VirtualFrame) frameValue, subjectValue, keysValue, inliningTarget, s0_.keysLen, INLINED_COMPARE_NODE, INLINED_CALL_METHOD, factory, INLINED_RAISE);
                        }
                    }
                }
            }
            if ((state & 0b10) != 0 /* is-active match */) {
                PythonObjectFactory factory1 = this.factory;
                if (factory1 != null) {
                    if ((keysValue.length > 0)) {
                        Node inliningTarget1 = this;
                        return MatchKeysNode.match((VirtualFrame) frameValue, subjectValue, keysValue, inliningTarget1, INLINED_COMPARE_NODE, INLINED_CALL_METHOD, factory1, INLINED_RAISE);
                    }
                }
            }
            if ((state & 0b100) != 0 /* is-active matchNoKeys */) {
                PythonObjectFactory factory2 = this.factory;
                if (factory2 != null) {
                    if ((keysValue.length == 0)) {
                        return MatchKeysNode.matchNoKeys(subjectValue, keysValue, factory2);
                    }
                }
            }
        }
        // No active path fits, so compiled code is invalidated before a new path is enabled,
        // because state0 and the children are compilation-final.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, subjectValue, keysValue);
    }

    /**
     * Runs only in the interpreter; it chooses a path for these arguments, records it in state0
     * and runs it at once, so the first call still returns a result.
     */
    private Object executeAndSpecialize(Frame frameValue, Object subjectValue, Object[] keysValue) {
        int state = state0;
        Node inliningTarget_ = null;
        // Once the general path is active the cached path is never tried again, which keeps it
        // from being rebuilt after removal.
        if ((state & 0b10) == 0 /* matchCached not yet replaced by match */) {
            // Loops only to retry when the compare-and-set below loses a race with another thread.
            while (true) {
                int count0_ = 0;
                MatchCachedData s0_ = MATCH_CACHED_DATA_UPDATER.getVolatile(this);
                MatchCachedData s0_original = s0_;
                if (s0_ != null) {
                    PythonObjectFactory factory = this.factory;
                    if (factory != null) {
                        if ((keysValue.length == s0_.keysLen)) {
                            assert DSLSupport.assertIdempotence(s0_.keysLen > 0);
                            assert DSLSupport.assertIdempotence(s0_.keysLen <= 32);
                            inliningTarget_ = this;
                        } else {
                            // count0_ counts an existing cached instance that does not fit;
                            // because the limit is one instance, a second is never made and
                            // control moves to the general path.
                            count0_++;
                            s0_ = null;
                        }
                    } else {
                        count0_++;
                        s0_ = null;
                    }
                }
                if (s0_ == null) {
                    if (count0_ < 1) {
                        int keysLenValue = keysValue.length;
                        // Only key counts 1 to 32 are cached; for example, a 40-key pattern goes
                        // straight to the general path.
                        if ((keysLenValue > 0)
                                        && (keysLenValue <= 32)) {
                            s0_ = insert(new MatchCachedData());
                            inliningTarget_ = this;
                            s0_.keysLen = keysLenValue;
                            // the factory is shared between all specializations
                            PythonObjectFactory sharedFactory = this.factory;
                            PythonObjectFactory cachedFactory;
                            if (sharedFactory != null) {
                                cachedFactory = sharedFactory;
                            } else {
                                // With no shared factory yet, a new one is created and adopted
                                // under the cached-data node.
                                cachedFactory = s0_.insert(PythonObjectFactory.create());
                                if (cachedFactory == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The new factory is stored on the node only if the field is still
                            // empty, so all paths keep using the same instance.
                            if (factory == null) {
                                this.factory = cachedFactory;
                            }
                            // Publishes the cached data only if the field still holds the value
                            // read at the loop start; otherwise another thread changed it and the
                            // whole check is repeated.
                            if (!MATCH_CACHED_DATA_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // The active bit is set after the data is published, so execute never
                            // sees the bit without its data.
                            state |= 0b1 /* add-active matchCached */;
                            state0 = state;
                        }
                    }
                }
                if (s0_ != null) {
                    return MatchKeysNode.matchCached((VirtualFrame) frameValue, subjectValue, keysValue, inliningTarget_, s0_.keysLen, INLINED_COMPARE_NODE, INLINED_CALL_METHOD, factory, INLINED_RAISE);
                }
                // No cached instance fits and none may be added, so the general or zero-key path
                // is chosen below.
                break;
            }
        }
        Node inliningTarget1_ = null;
        if (keysValue.length > 0) {
            inliningTarget1_ = this;
            if (factory == null) {
                PythonObjectFactory factory1 = insert(PythonObjectFactory.create());
                if (factory1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                // The fence makes the new factory's initialization visible to other threads before
                // the reference is stored in the field.
                VarHandle.storeStoreFence();
                factory = factory1;
            }
            // Enabling the general path drops the cached data and clears bit 0 (mask 0xfffffffe)
            // while setting bit 1, so one path handles all positive key counts from now on.
            matchCachedData = null;
            state = (state & 0xfffffffe /* remove-active matchCached */) | 0b10 /* add-active match */;
            state0 = state;
            return MatchKeysNode.match((VirtualFrame) frameValue, subjectValue, keysValue, inliningTarget1_, INLINED_COMPARE_NODE, INLINED_CALL_METHOD, factory, INLINED_RAISE);
        } else if (keysValue.length == 0) {
            if (factory == null) {
                PythonObjectFactory factory2 = insert(PythonObjectFactory.create());
                if (factory2 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                VarHandle.storeStoreFence();
                factory = factory2;
            }
            // The zero-key bit is added alongside any other active bit, because its guard never
            // overlaps the positive-count guards.
            state |= 0b100 /* add-active matchNoKeys */;
            state0 = state;
            return MatchKeysNode.matchNoKeys(subjectValue, keysValue, factory);
        } else {
            throw new UnsupportedSpecializationException(this, null, subjectValue, keysValue);
        }
    }

    /**
     * Builds a node with no path active; the first execute call specializes it.
     */
    @NeverDefault
    public static MatchKeysNode create() {
        return new MatchKeysNodeGen();
    }

    /**
     * Per-instance data for the cached path; it cannot be replaced as a node and exists only while
     * bit 0 of state0 is set.
     */
    @DenyReplace
    @GeneratedBy(MatchKeysNode.class)
    private static final class MatchCachedData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Fixed when the instance is created and always between 1 and 32, because of the guard in
         * executeAndSpecialize.
         */
        @CompilerDirectives.CompilationFinal int keysLen;

    }
}
