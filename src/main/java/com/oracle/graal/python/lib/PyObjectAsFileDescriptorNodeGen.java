/*
 * Converts a Python object to an int file descriptor by choosing one of three paths: a Java
 * Integer goes to doInt, a value that PyLongCheckNode accepts goes to doPyLong, and anything else
 * goes to doNotLong together with an attribute-lookup node and a call node. The inlined variant
 * keeps a 4-bit state word in its host node, where bits 0 to 2 record which paths have been taken.
 * It also keeps two lazily created data nodes that hold each path's child nodes and their own
 * state bits. execute dispatches on those bits, and when no active path fits it leaves compiled
 * code so executeAndSpecialize can set the needed bit and run the path. The uncached variant makes
 * the same three-way choice on every call using shared uncached helpers.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectAsFileDescriptor.class)
public final class PyObjectAsFileDescriptorNodeGen {

    /**
     * Updaters over the private int state of each data class; the Inlined constructor cuts them
     * into bit sub-ranges for the inlined children whose state lives there rather than in the host
     * node.
     */
    private static final InlineSupport.StateField PY_LONG__PY_OBJECT_AS_FILE_DESCRIPTOR_PY_LONG_STATE_0_UPDATER = InlineSupport.StateField.create(PyLongData.lookup_(), "pyLong_state_0_");
    private static final InlineSupport.StateField FALLBACK__PY_OBJECT_AS_FILE_DESCRIPTOR_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * Single shared instance handed out by getUncached; it holds no state, so one object serves
     * every caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * State layout of pyLong_state_0_: bit 0 marks the instance initialized, bit 1 marks the path
     * active, bits 2–6 belong to the long check node, bits 7–15 to the as-int node and bit 16 to
     * the raise node.
     */
    @GeneratedBy(PyObjectAsFileDescriptor.class)
    @DenyReplace
    private static final class PyLongData extends Node implements SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int pyLong_state_0_;
        @Node.Child @UnsafeAccessedField private Node pyLong_longCheckNode__field1_;
        @Node.Child @UnsafeAccessedField private Node pyLong_asIntNode__field1_;
        @Node.Child @UnsafeAccessedField private Node pyLong_asIntNode__field2_;
        @Node.Child @UnsafeAccessedField private Node pyLong_raise__field1_;

        PyLongData() {
        }

        /**
         * Copies every field so executeAndSpecialize can change a private copy while the instance
         * already visible in the cache stays untouched until a compare-and-set swaps the copy in.
         */
        PyLongData(PyLongData delegate) {
            this.pyLong_state_0_ = delegate.pyLong_state_0_;
            this.pyLong_longCheckNode__field1_ = delegate.pyLong_longCheckNode__field1_;
            this.pyLong_asIntNode__field1_ = delegate.pyLong_asIntNode__field1_;
            this.pyLong_asIntNode__field2_ = delegate.pyLong_asIntNode__field2_;
            this.pyLong_raise__field1_ = delegate.pyLong_raise__field1_;
        }

        /**
         * Gives StateField.create and ReferenceField.create a lookup that can reach this class's
         * private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * State layout of fallback_state_0_: bits 0–4 belong to the result check node, bits 5–13 to
     * the as-int node and bit 14 to the raise node; lookupFileno_ and callFileno_ are plain
     * children that are set before the instance is published.
     */
    @GeneratedBy(PyObjectAsFileDescriptor.class)
    @DenyReplace
    private static final class FallbackData extends Node implements SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        @Node.Child PyObjectLookupAttr lookupFileno_;
        @Node.Child CallNode callFileno_;
        @Node.Child @UnsafeAccessedField private Node fallback_checkResultNode__field1_;
        @Node.Child @UnsafeAccessedField private Node fallback_asIntNode__field1_;
        @Node.Child @UnsafeAccessedField private Node fallback_asIntNode__field2_;
        @Node.Child @UnsafeAccessedField private Node fallback_raise__field1_;

        FallbackData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Keeps no per-call state in its own fields; every method receives the host node and reads and
     * writes state and references through the fields handed over in the InlineTarget.
     */
    @GeneratedBy(PyObjectAsFileDescriptor.class)
    @DenyReplace
    private static final class Inlined extends PyObjectAsFileDescriptor implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<Node> int_raise__field1_;
        private final InlineSupport.ReferenceField<PyLongData> pyLong_cache;
        private final InlineSupport.ReferenceField<FallbackData> fallback_cache;
        private final PRaiseNode.Lazy int_raise_;
        private final PyLongCheckNode pyLong_longCheckNode_;
        private final PyLongAsIntNode pyLong_asIntNode_;
        private final PRaiseNode.Lazy pyLong_raise_;
        private final PyLongCheckNode fallback_checkResultNode_;
        private final PyLongAsIntNode fallback_asIntNode_;
        private final PRaiseNode.Lazy fallback_raise_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectAsFileDescriptor.class);
            // Slot numbers must match the RequiredFields order declared on inline: slot 0 is the
            // 4-bit state and slots 1 to 3 are the three references. Bit 3 of the state goes to
            // int_raise_ through subUpdater(3, 1).
            this.stateField = target.getState(0, 4);
            this.int_raise__field1_ = target.getReference(1, Node.class);
            this.pyLong_cache = target.getReference(2, PyLongData.class);
            this.fallback_cache = target.getReference(3, FallbackData.class);
            this.int_raise_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, stateField.subUpdater(3, 1), int_raise__field1_));
            // The pyLong and fallback children take their bits from their own data node's state,
            // not from the host's 4 bits. pyLong ranges start at bit 2 so they never overlap the
            // initialized and active flags in bits 0 and 1.
            this.pyLong_longCheckNode_ = PyLongCheckNodeGen.inline(InlineTarget.create(PyLongCheckNode.class, PY_LONG__PY_OBJECT_AS_FILE_DESCRIPTOR_PY_LONG_STATE_0_UPDATER.subUpdater(2, 5), ReferenceField.create(PyLongData.lookup_(), "pyLong_longCheckNode__field1_", Node.class)));
            this.pyLong_asIntNode_ = PyLongAsIntNodeGen.inline(InlineTarget.create(PyLongAsIntNode.class, PY_LONG__PY_OBJECT_AS_FILE_DESCRIPTOR_PY_LONG_STATE_0_UPDATER.subUpdater(7, 9), ReferenceField.create(PyLongData.lookup_(), "pyLong_asIntNode__field1_", Node.class), ReferenceField.create(PyLongData.lookup_(), "pyLong_asIntNode__field2_", Node.class)));
            this.pyLong_raise_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, PY_LONG__PY_OBJECT_AS_FILE_DESCRIPTOR_PY_LONG_STATE_0_UPDATER.subUpdater(16, 1), ReferenceField.create(PyLongData.lookup_(), "pyLong_raise__field1_", Node.class)));
            this.fallback_checkResultNode_ = PyLongCheckNodeGen.inline(InlineTarget.create(PyLongCheckNode.class, FALLBACK__PY_OBJECT_AS_FILE_DESCRIPTOR_FALLBACK_STATE_0_UPDATER.subUpdater(0, 5), ReferenceField.create(FallbackData.lookup_(), "fallback_checkResultNode__field1_", Node.class)));
            this.fallback_asIntNode_ = PyLongAsIntNodeGen.inline(InlineTarget.create(PyLongAsIntNode.class, FALLBACK__PY_OBJECT_AS_FILE_DESCRIPTOR_FALLBACK_STATE_0_UPDATER.subUpdater(5, 9), ReferenceField.create(FallbackData.lookup_(), "fallback_asIntNode__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_asIntNode__field2_", Node.class)));
            this.fallback_raise_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, FALLBACK__PY_OBJECT_AS_FILE_DESCRIPTOR_FALLBACK_STATE_0_UPDATER.subUpdater(14, 1), ReferenceField.create(FallbackData.lookup_(), "fallback_raise__field1_", Node.class)));
        }

        @Override
        public int execute(Frame frameValue, Node node, Object objectValue) {
            int state_0 = stateField.get(node);
            // Example: state 0b101 means int and fallback are active; an Integer takes doInt at
            // once, while a Python int falls through both branches and ends in
            // executeAndSpecialize.
            if ((state_0 & 0b111) != 0 /* is-active int || pyLong || fallback */) {
                if ((state_0 & 0b1) != 0 /* is-active int */ && objectValue instanceof Integer) {
                    int objectValueInt__ = (int) objectValue;
                    assert InlineSupport.validate(node, stateField, int_raise__field1_);
                    return doInt(node, objectValueInt__, int_raise_);
                }
                if ( (state_0 & 0b110) != 0 /* is-active pyLong || fallback */) {
                    if ((state_0 & 0b10) != 0 /* is-active pyLong */) {
                        PyLongData s1_ = pyLong_cache.get(node);
                        // Bit 1 is tested again on the data node because the cache can hold an
                        // instance that is initialized but whose path is not active.
                        if (s1_ != null && (s1_.pyLong_state_0_ & 0b10) != 0 /* is-active pyLong */) {
                            if (pyLong_longCheckNode_.execute(s1_, objectValue)) {
                                return doPyLong((VirtualFrame) frameValue, s1_, objectValue, pyLong_longCheckNode_, pyLong_asIntNode_, pyLong_raise_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active fallback */) {
                        FallbackData s2_ = fallback_cache.get(node);
                        if (s2_ != null) {
                            // The guard confirms that neither the int path nor the pyLong path
                            // should take this value before doNotLong runs.
                            if (fallbackGuard_(state_0, node, objectValue)) {
                                return doNotLong((VirtualFrame) frameValue, s2_, objectValue, s2_.lookupFileno_, s2_.callFileno_, fallback_checkResultNode_, fallback_asIntNode_, fallback_raise_);
                            }
                        }
                    }
                }
            }
            // No active path matched, so compiled code that assumed the current state is
            // invalidated before the state is widened.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, node, objectValue);
        }

        private int executeAndSpecialize(Frame frameValue, Node node, Object objectValue) {
            int state_0 = stateField.get(node);
            // An Integer always takes the int path here, whatever other bits are set, and only
            // needs bit 0 added.
            if (objectValue instanceof Integer) {
                int objectValueInt__ = (int) objectValue;
                {
                    state_0 = state_0 | 0b1 /* add-active int */;
                    stateField.set(node, state_0);
                    assert InlineSupport.validate(node, stateField, int_raise__field1_);
                    return doInt(node, objectValueInt__, int_raise_);
                }
            }
            PyLongData s1_;
            // Retry loop: other threads may replace the pyLong cache at the same time, so each
            // publication is a compare-and-set against the value read at the top of the pass.
            while (true) {
                int count1_ = 0;
                s1_ = pyLong_cache.getVolatile(node);
                PyLongData s1_original = s1_;
                // An existing entry is unusable if its path is not active or its long check
                // rejects the value; count1_ records the case of an active entry that rejects it.
                if (s1_ != null && ((s1_.pyLong_state_0_ & 0b10) == 0 /* is-not-active pyLong */ || !pyLong_longCheckNode_.execute(s1_, objectValue))) {
                    if ((s1_.pyLong_state_0_ & 0b10) != 0 /* is-active pyLong */) {
                        count1_++;
                    }
                    s1_ = null;
                }
                // Stop when an entry can be reused, or when an active entry rejected the value; in
                // the second case no second instance is built and s1_ stays null, leading to the
                // fallback path.
                if (s1_ != null || count1_ >= 1) {
                    break;
                }
                s1_ = node.insert(new PyLongData());
                // A fresh instance is flagged initialized and published as the cache head first.
                // If another thread changed the head meanwhile, the loop starts over.
                if ((s1_.pyLong_state_0_ & 0b1) == 0/* is-not initialized*/) {
                    s1_.pyLong_state_0_ = s1_.pyLong_state_0_ | (0b1);
                    if (!pyLong_cache.compareAndSet(node, s1_original, s1_)) {
                        /* CAS failed, retry and drop the data we inserted into the cache.  */
                        continue;
                    }
                    // The published head is now the expected value for the next compare-and-set,
                    // and the long check then runs on a private copy.
                    s1_original = s1_;
                    // Create a copy of the head since that is mutable.
                    s1_ = node.insert(new PyLongData(s1_));
                }
                // If the copy's check rejects the value, only the copy is dropped; the initialized
                // head stays cached because fallbackGuard_ needs it to run the long check.
                if (!pyLong_longCheckNode_.execute(s1_, objectValue)) {
                    /*
                     * Drop the duplicate specialization instance. It is unused and not reachable
                     * in the cache.
                     */
                    s1_ = null;
                    break;
                }
                // The active flag is set on the copy before it replaces the head, so readers see
                // it either fully active or not at all; only after that succeeds is bit 1 set in
                // the host state.
                s1_.pyLong_state_0_ = s1_.pyLong_state_0_ | (0b10);
                if (pyLong_cache.compareAndSet(node, s1_original, s1_)) {
                    state_0 = state_0 | 0b10 /* add-active pyLong */;
                    stateField.set(node, state_0);
                    break;
                }
                /* CAS failed, retry and drop the data which has not been made visible.  */
            }
            if (s1_ != null) {
                return doPyLong((VirtualFrame) frameValue, s1_, objectValue, pyLong_longCheckNode_, pyLong_asIntNode_, pyLong_raise_);
            }
            // The fallback node's children are created and checked for null before the node
            // becomes reachable through fallback_cache.
            FallbackData s2_ = (node.insert(new FallbackData()));
            PyObjectLookupAttr lookupFilenoNode__ = (s2_.insert(PyObjectLookupAttr.create()));
            Objects.requireNonNull(lookupFilenoNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.lookupFileno_ = lookupFilenoNode__;
            CallNode callFilenoNode__ = (s2_.insert(CallNode.create()));
            Objects.requireNonNull(callFilenoNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.callFileno_ = callFilenoNode__;
            // Orders the child-field writes before the publishing write, so a thread that reads
            // fallback_cache in execute also sees lookupFileno_ and callFileno_ set.
            VarHandle.storeStoreFence();
            fallback_cache.set(node, s2_);
            {
                state_0 = state_0 | 0b100 /* add-active fallback */;
                stateField.set(node, state_0);
                return doNotLong((VirtualFrame) frameValue, s2_, objectValue, lookupFilenoNode__, callFilenoNode__, fallback_checkResultNode_, fallback_asIntNode_, fallback_raise_);
            }
        }

        /**
         * Example: with state 0b100 and the value Integer 3, bit 0 is clear, so this returns
         * false; execute then falls to executeAndSpecialize, which adds the int bit.
         */
        private boolean fallbackGuard_(int state_0, Node node, Object objectValue) {
            if (((state_0 & 0b1) == 0 /* is-not-active int */ ) && objectValue instanceof Integer) {
                return false;
            }
            PyLongData s1_ = pyLong_cache.get(node);
            // The guard accepts a value only when an initialized PyLongData exists and its long
            // check rejects the value; with no cached instance it returns false.
            if (s1_ != null) {
                if ((s1_.pyLong_state_0_ & 0b1) != 0 /* is initialized */ ) {
                    if (!(pyLong_longCheckNode_.execute(s1_, objectValue))) {
                        return true;
                    }
                }
            }
            return false;
        }

    }

    @GeneratedBy(PyObjectAsFileDescriptor.class)
    @DenyReplace
    private static final class Uncached extends PyObjectAsFileDescriptor implements UnadoptableNode {

        @Override
        public int execute(Frame frameValue, Node node, Object objectValue) {
            // Always runs in the interpreter and checks the value type afresh on each call, in the
            // same order as the inlined variant: Integer, then Python int, then everything else.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (objectValue instanceof Integer) {
                int objectValueInt__ = (int) objectValue;
                return doInt(node, objectValueInt__, PRaiseNode.Lazy.getUncached());
            }
            if (PyLongCheckNode.getUncached().execute(node, objectValue)) {
                return doPyLong((VirtualFrame) frameValue,node,objectValue,PyLongCheckNode.getUncached(), PyLongAsIntNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
            }
            return doNotLong((VirtualFrame) frameValue,node,objectValue,PyObjectLookupAttr.getUncached(), CallNode.getUncached(), PyLongCheckNode.getUncached(), PyLongAsIntNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
        }
    }

    /**
     * Each call returns a new Inlined bound to the caller's fields: one 4-bit state field and
     * three node references, in the order the constructor reads them.
     */
    @NeverDefault
    public static PyObjectAsFileDescriptor inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
        return new Inlined(target);
    }

    @NeverDefault
    public static PyObjectAsFileDescriptor getUncached() {
        return UNCACHED;
    }
}
