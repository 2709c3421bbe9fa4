/*
 * Answers a callable check for an object in three forms that share one dispatch: a cached node
 * holding its own state, an inlined node keeping the same 8 flag bits and a FallbackData reference
 * in a host node, and a stateless uncached singleton. Seven cases handle PFunction, PMethod,
 * PBuiltinFunction, PBuiltinMethod, PythonClass, PythonBuiltinClass and PythonBuiltinClassType;
 * any other object goes to doObject, which is given a class lookup, a lazy interop library and a
 * lookup of the Call slot in the method resolution order. The fast path runs only cases whose
 * flags are set and sends every miss to executeAndSpecialize, which adds flags and never clears
 * them. The fallback's data node is fully built and fenced before it is published and flagged.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.builtins.objects.method.PMethod;
import com.oracle.graal.python.builtins.objects.type.PythonBuiltinClass;
import com.oracle.graal.python.builtins.objects.type.PythonClass;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.attributes.LookupCallableSlotInMRONode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.LazyInteropLibrary;
import com.oracle.graal.python.nodes.util.LazyInteropLibraryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyCallableCheckNode.class)
public final class PyCallableCheckNodeGen extends PyCallableCheckNode {

    /**
     * Bits 0 to 6 flag the seven type cases in the order they are tested and bit 7 flags the
     * fallback; compiled code treats the value as constant, so each change is preceded by an
     * invalidation.
     */
    @CompilerDirectives.CompilationFinal private int state;

    /**
     * Null until the first object that matches none of the seven types arrives; then holds the
     * Call-slot lookup and the storage of the inlined class and interop helpers.
     */
    @Child private FallbackData fallbackCache;

    private PyCallableCheckNodeGen() {
    }

    @Override
    public boolean execute(Node node, Object object) {
        int stateVolatile = state;
        // A zero state means no case has been seen yet, so every flag test is skipped.
        if (stateVolatile != 0 /* is-active */) {
            // The tests run in the same fixed order as in executeAndSpecialize and the uncached
            // execute, so an object matching several of these types takes the first listed case in
            // every form.
            if ((stateVolatile & 0b1) != 0 /* is-active doFunction(PFunction) */ && object instanceof PFunction) {
                PFunction functionObject = (PFunction) object;
                return doFunction(functionObject);
            }
            if ((stateVolatile & 0b10) != 0 /* is-active doMethod(PMethod) */ && object instanceof PMethod) {
                PMethod methodObject = (PMethod) object;
                return doMethod(methodObject);
            }
            if ((stateVolatile & 0b100) != 0 /* is-active doBuiltinFunction(PBuiltinFunction) */ && object instanceof PBuiltinFunction) {
                PBuiltinFunction builtinFunctionObject = (PBuiltinFunction) object;
                return doBuiltinFunction(builtinFunctionObject);
            }
            if ((stateVolatile & 0b1000) != 0 /* is-active doBuiltinMethod(PBuiltinMethod) */ && object instanceof PBuiltinMethod) {
                PBuiltinMethod builtinMethodObject = (PBuiltinMethod) object;
                return doBuiltinMethod(builtinMethodObject);
            }
            if ((stateVolatile & 0b10000) != 0 /* is-active doClass(PythonClass) */ && object instanceof PythonClass) {
                PythonClass classObject = (PythonClass) object;
                return doClass(classObject);
            }
            if ((stateVolatile & 0b100000) != 0 /* is-active doBuiltinClass(PythonBuiltinClass) */ && object instanceof PythonBuiltinClass) {
                PythonBuiltinClass builtinClassObject = (PythonBuiltinClass) object;
                return doBuiltinClass(builtinClassObject);
            }
            if ((stateVolatile & 0b1000000) != 0 /* is-active doType(PythonBuiltinClassType) */ && object instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType typeObject = (PythonBuiltinClassType) object;
                return doType(typeObject);
            }
            // The fallback needs both its flag and its data; a null fallbackCache or a failing
            // guard sends the call to specialization.
            if ((stateVolatile & 0b10000000) != 0 /* is-active doObject(FallbackData, Object, GetClassNode, LazyInteropLibrary, LookupCallableSlotInMRONode) */) {
                FallbackData s7_ = fallbackCache;
                if (s7_ != null && fallbackGuard(stateVolatile, node, object)) {
                    // The FallbackData instance is passed as the node argument because the static
                    // inline helpers keep their state and children in its fields.
                    return PyCallableCheckNode.doObject(s7_, object, fallbackGetClassNode, fallbackLazyInteropLib, s7_.lookupCall);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(node, object);
    }

    /**
     * Returns false when the object is of a type whose own case is not yet active, so the first
     * such object activates that case instead of being answered by doObject. Example: with state
     * 0b10000000 a PFunction argument fails here since bit 0 is clear, specialization sets bit 0,
     * and the state becomes 0b10000001.
     */
    private boolean fallbackGuard(int stateVolatile, Node node, Object object) {
        if ((stateVolatile & 0b1) == 0 /* is-not doFunction(PFunction) */ && object instanceof PFunction) {
            return false;
        }
        if ((stateVolatile & 0b10) == 0 /* is-not doMethod(PMethod) */ && object instanceof PMethod) {
            return false;
        }
        if ((stateVolatile & 0b100) == 0 /* is-not doBuiltinFunction(PBuiltinFunction) */ && object instanceof PBuiltinFunction) {
            return false;
        }
        if ((stateVolatile & 0b1000) == 0 /* is-not doBuiltinMethod(PBuiltinMethod) */ && object instanceof PBuiltinMethod) {
            return false;
        }
        if ((stateVolatile & 0b10000) == 0 /* is-not doClass(PythonClass) */ && object instanceof PythonClass) {
            return false;
        }
        if ((stateVolatile & 0b100000) == 0 /* is-not doBuiltinClass(PythonBuiltinClass) */ && object instanceof PythonBuiltinClass) {
            return false;
        }
        if ((stateVolatile & 0b1000000) == 0 /* is-not doType(PythonBuiltinClassType) */ && object instanceof PythonBuiltinClassType) {
            return false;
        }
        return true;
    }

    /**
     * Rereads state, finds the first matching type, sets its bit and runs that case; only an
     * object matching none of the seven types reaches the fallback setup below.
     */
    private boolean executeAndSpecialize(Node node, Object object) {
        int stateVolatile = state;
        if (object instanceof PFunction) {
            PFunction functionObject = (PFunction) object;
            stateVolatile |= 0b1 /* add-active doFunction(PFunction) */;
            state = stateVolatile;
            return doFunction(functionObject);
        }
        if (object instanceof PMethod) {
            PMethod methodObject = (PMethod) object;
            stateVolatile |= 0b10 /* add-active doMethod(PMethod) */;
            state = stateVolatile;
            return doMethod(methodObject);
        }
        if (object instanceof PBuiltinFunction) {
            PBuiltinFunction builtinFunctionObject = (PBuiltinFunction) object;
            stateVolatile |= 0b100 /* add-active doBuiltinFunction(PBuiltinFunction) */;
            state = stateVolatile;
            return doBuiltinFunction(builtinFunctionObject);
        }
        if (object instanceof PBuiltinMethod) {
            PBuiltinMethod builtinMethodObject = (PBuiltinMethod) object;
            stateVolatile |= 0b1000 /* add-active doBuiltinMethod(PBuiltinMethod) */;
            state = stateVolatile;
            return doBuiltinMethod(builtinMethodObject);
        }
        if (object instanceof PythonClass) {
            PythonClass classObject = (PythonClass) object;
            stateVolatile |= 0b10000 /* add-active doClass(PythonClass) */;
            state = stateVolatile;
            return doClass(classObject);
        }
        if (object instanceof PythonBuiltinClass) {
            PythonBuiltinClass builtinClassObject = (PythonBuiltinClass) object;
            stateVolatile |= 0b100000 /* add-active doBuiltinClass(PythonBuiltinClass) */;
            state = stateVolatile;
            return doBuiltinClass(builtinClassObject);
        }
        if (object instanceof PythonBuiltinClassType) {
            PythonBuiltinClassType typeObject = (PythonBuiltinClassType) object;
            stateVolatile |= 0b1000000 /* add-active doType(PythonBuiltinClassType) */;
            state = stateVolatile;
            return doType(typeObject);
        }
        // The data node is inserted as a child of this node first, so it is adopted into the tree
        // before its own child is inserted into it.
        FallbackData s7_ = insert(new FallbackData());
        LookupCallableSlotInMRONode lookupCallNode__ = s7_.insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.Call));
        // A null from create stops here with a NullPointerException carrying the given message
        // instead of being stored as the cached value.
        Objects.requireNonNull(lookupCallNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s7_.lookupCall = lookupCallNode__;
        // The fence orders the write of lookupCall before the publication of fallbackCache, so
        // another thread that sees the new data node also sees its initialized child.
        VarHandle.storeStoreFence();
        fallbackCache = s7_;
        // The flag is stored after fallbackCache, matching the fast path, which reads the flag and
        // then checks the data for null.
        stateVolatile |= 0b10000000 /* add-active doObject(FallbackData, Object, GetClassNode, LazyInteropLibrary, LookupCallableSlotInMRONode) */;
        state = stateVolatile;
        // The first fallback call uses the local lookup node directly rather than rereading it
        // from the data node.
        return PyCallableCheckNode.doObject(s7_, object, fallbackGetClassNode, fallbackLazyInteropLib, lookupCallNode__);
    }

    /**
     * Reads and writes the int field fallback_state_0_ of whichever FallbackData is passed as
     * node; bits 0 to 16 go to the class helper and bit 17 to the interop helper, 18 bits in all.
     */
    private static final InlineSupport.StateField FALLBACK_STATE_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_0_");
    /**
     * Shared by every cached instance because the helper holds no per-node data of its own; its
     * state and child live in the FallbackData it is given at each call.
     */
    private static final GetClassNode fallbackGetClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_STATE_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getClassNode__field1_", Node.class)));
    private static final LazyInteropLibrary fallbackLazyInteropLib = LazyInteropLibraryNodeGen.inline(InlineSupport.InlineTarget.create(LazyInteropLibrary.class, FALLBACK_STATE_UPDATER.subUpdater(17, 1), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_lazyInteropLib__field1_", Node.class)));

    /**
     * Returns a fresh cached node with zero state and no fallback data.
     */
    @NeverDefault
    public static PyCallableCheckNode create() {
        return new PyCallableCheckNodeGen();
    }

    @NeverDefault
    public static PyCallableCheckNode getUncached() {
        return UNCACHED;
    }

    /**
     * The target must provide 8 state bits, one per case including the fallback, and one reference
     * slot that holds the FallbackData.
     */
    @NeverDefault
    public static PyCallableCheckNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(PyCallableCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyCallableCheckNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        /**
         * Reference slot in the host node holding this node's FallbackData; null until the
         * fallback is first used.
         */
        private final InlineSupport.ReferenceField<FallbackData> fallbackCache;
        private final GetClassNode getClassNode;
        private final LazyInteropLibrary lazyInteropLib;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyCallableCheckNode.class);
            // Takes the 8-bit state and the reference slot in the order declared by inline.
            this.stateField = target.getState(0, 8);
            this.fallbackCache = target.getReference(1, FallbackData.class);
            // Binds the helpers to the same FallbackData field layout and bit ranges as the static
            // helpers of the cached form, so doObject reads the same fields in either form.
            this.getClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_STATE_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getClassNode__field1_", Node.class)));
            this.lazyInteropLib = LazyInteropLibraryNodeGen.inline(InlineSupport.InlineTarget.create(LazyInteropLibrary.class, FALLBACK_STATE_UPDATER.subUpdater(17, 1), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_lazyInteropLib__field1_", Node.class)));
        }

        @Override
        public boolean execute(Node node, Object object) {
            // Same dispatch as the cached execute, but state and fallback data are read through
            // the host node's fields.
            int stateVolatile = stateField.get(node);
            if ((stateVolatile) != 0 /* is-active */) {
                if ((stateVolatile & 0b1) != 0 /* is-active doFunction(PFunction) */ && object instanceof PFunction) {
                    PFunction functionObject = (PFunction) object;
                    return doFunction(functionObject);
                }
                if ((stateVolatile & 0b10) != 0 /* is-active doMethod(PMethod) */ && object instanceof PMethod) {
                    PMethod methodObject = (PMethod) object;
                    return doMethod(methodObject);
                }
                if ((stateVolatile & 0b100) != 0 /* is-active doBuiltinFunction(PBuiltinFunction) */ && object instanceof PBuiltinFunction) {
                    PBuiltinFunction builtinFunctionObject = (PBuiltinFunction) object;
                    return doBuiltinFunction(builtinFunctionObject);
                }
                if ((stateVolatile & 0b1000) != 0 /* is-active doBuiltinMethod(PBuiltinMethod) */ && object instanceof PBuiltinMethod) {
                    PBuiltinMethod builtinMethodObject = (PBuiltinMethod) object;
                    return doBuiltinMethod(builtinMethodObject);
                }
                if ((stateVolatile & 0b10000) != 0 /* is-active doClass(PythonClass) */ && object instanceof PythonClass) {
                    PythonClass classObject = (PythonClass) object;
                    return doClass(classObject);
                }
                if ((stateVolatile & 0b100000) != 0 /* is-active doBuiltinClass(PythonBuiltinClass) */ && object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass builtinClassObject = (PythonBuiltinClass) object;
                    return doBuiltinClass(builtinClassObject);
                }
                if ((stateVolatile & 0b1000000) != 0 /* is-active doType(PythonBuiltinClassType) */ && object instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType typeObject = (PythonBuiltinClassType) object;
                    return doType(typeObject);
                }
                if ((stateVolatile & 0b10000000) != 0 /* is-active doObject(FallbackData, Object, GetClassNode, LazyInteropLibrary, LookupCallableSlotInMRONode) */) {
                    // The data is read from the host node's reference slot; a null here means the
                    // fallback setup has not completed.
                    FallbackData s7_ = fallbackCache.get(node);
                    if (s7_ != null && fallbackGuard(stateVolatile, node, object)) {
                        return PyCallableCheckNode.doObject(s7_, object, getClassNode, lazyInteropLib, s7_.lookupCall);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, object);
        }

        /**
         * Same rule as the cached guard, applied to the state read from the host node.
         */
        private boolean fallbackGuard(int stateVolatile, Node node, Object object) {
            if ((stateVolatile & 0b1) == 0 /* is-not doFunction(PFunction) */ && object instanceof PFunction) {
                return false;
            }
            if ((stateVolatile & 0b10) == 0 /* is-not doMethod(PMethod) */ && object instanceof PMethod) {
                return false;
            }
            if ((stateVolatile & 0b100) == 0 /* is-not doBuiltinFunction(PBuiltinFunction) */ && object instanceof PBuiltinFunction) {
                return false;
            }
            if ((stateVolatile & 0b1000) == 0 /* is-not doBuiltinMethod(PBuiltinMethod) */ && object instanceof PBuiltinMethod) {
                return false;
            }
            if ((stateVolatile & 0b10000) == 0 /* is-not doClass(PythonClass) */ && object instanceof PythonClass) {
                return false;
            }
            if ((stateVolatile & 0b100000) == 0 /* is-not doBuiltinClass(PythonBuiltinClass) */ && object instanceof PythonBuiltinClass) {
                return false;
            }
            if ((stateVolatile & 0b1000000) == 0 /* is-not doType(PythonBuiltinClassType) */ && object instanceof PythonBuiltinClassType) {
                return false;
            }
            return true;
        }

        private boolean executeAndSpecialize(Node node, Object object) {
            // Same specialization order as the cached form; each new flag is written back to the
            // host node before its case runs.
            int stateVolatile = stateField.get(node);
            if (object instanceof PFunction) {
                PFunction functionObject = (PFunction) object;
                stateVolatile |= 0b1 /* add-active doFunction(PFunction) */;
                stateField.set(node, stateVolatile);
                return doFunction(functionObject);
            }
            if (object instanceof PMethod) {
                PMethod methodObject = (PMethod) object;
                stateVolatile |= 0b10 /* add-active doMethod(PMethod) */;
                stateField.set(node, stateVolatile);
                return doMethod(methodObject);
            }
            if (object instanceof PBuiltinFunction) {
                PBuiltinFunction builtinFunctionObject = (PBuiltinFunction) object;
                stateVolatile |= 0b100 /* add-active doBuiltinFunction(PBuiltinFunction) */;
                stateField.set(node, stateVolatile);
                return doBuiltinFunction(builtinFunctionObject);
            }
            if (object instanceof PBuiltinMethod) {
                PBuiltinMethod builtinMethodObject = (PBuiltinMethod) object;
                stateVolatile |= 0b1000 /* add-active doBuiltinMethod(PBuiltinMethod) */;
                stateField.set(node, stateVolatile);
                return doBuiltinMethod(builtinMethodObject);
            }
            if (object instanceof PythonClass) {
                PythonClass classObject = (PythonClass) object;
                stateVolatile |= 0b10000 /* add-active doClass(PythonClass) */;
                stateField.set(node, stateVolatile);
                return doClass(classObject);
            }
            if (object instanceof PythonBuiltinClass) {
                PythonBuiltinClass builtinClassObject = (PythonBuiltinClass) object;
                stateVolatile |= 0b100000 /* add-active doBuiltinClass(PythonBuiltinClass) */;
                stateField.set(node, stateVolatile);
                return doBuiltinClass(builtinClassObject);
            }
            if (object instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType typeObject = (PythonBuiltinClassType) object;
                stateVolatile |= 0b1000000 /* add-active doType(PythonBuiltinClassType) */;
                stateField.set(node, stateVolatile);
                return doType(typeObject);
            }
            // The data node is inserted under the host node, since this inlined instance cannot be
            // adopted itself.
            FallbackData s7_ = node.insert(new FallbackData());
            LookupCallableSlotInMRONode lookupCallNode__ = s7_.insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.Call));
            Objects.requireNonNull(lookupCallNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s7_.lookupCall = lookupCallNode__;
            // As in the cached form, lookupCall must be visible before the reference slot
            // publishes the data node.
            VarHandle.storeStoreFence();
            fallbackCache.set(node, s7_);
            stateVolatile |= 0b10000000 /* add-active doObject(FallbackData, Object, GetClassNode, LazyInteropLibrary, LookupCallableSlotInMRONode) */;
            stateField.set(node, stateVolatile);
            return PyCallableCheckNode.doObject(s7_, object, getClassNode, lazyInteropLib, lookupCallNode__);
        }

    }

    /**
     * Per-node storage for the fallback case: the Call-slot lookup node plus the child and state
     * fields that the inline class and interop helpers reach through unsafe field access.
     */
    @GeneratedBy(PyCallableCheckNode.class)
    @DenyReplace
    private static final class FallbackData extends Node
                    implements
                        DSLSupport.SpecializationDataNode {

        @Child LookupCallableSlotInMRONode lookupCall;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lazyInteropLib__field1_;
        /**
         * Packed state of the two inline helpers, treated as constant by compiled code like the
         * outer state.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;

        /**
         * Gives the field updaters access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(PyCallableCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyCallableCheckNode implements UnadoptableNode {

        /**
         * Keeps no state and checks the same seven types in the same order; any other object goes
         * to doObject with uncached helpers and the caller's node, and the boundary keeps this
         * path out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public boolean execute(Node node, Object object) {
            if (object instanceof PFunction) {
                PFunction functionObject = (PFunction) object;
                return doFunction(functionObject);
            }
            if (object instanceof PMethod) {
                PMethod methodObject = (PMethod) object;
                return doMethod(methodObject);
            }
            if (object instanceof PBuiltinFunction) {
                PBuiltinFunction builtinFunctionObject = (PBuiltinFunction) object;
                return doBuiltinFunction(builtinFunctionObject);
            }
            if (object instanceof PBuiltinMethod) {
                PBuiltinMethod builtinMethodObject = (PBuiltinMethod) object;
                return doBuiltinMethod(builtinMethodObject);
            }
            if (object instanceof PythonClass) {
                PythonClass classObject = (PythonClass) object;
                return doClass(classObject);
            }
            if (object instanceof PythonBuiltinClass) {
                PythonBuiltinClass builtinClassObject = (PythonBuiltinClass) object;
                return doBuiltinClass(builtinClassObject);
            }
            if (object instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType typeObject = (PythonBuiltinClassType) object;
                return doType(typeObject);
            }
            return PyCallableCheckNode.doObject(node, object, GetClassNode.getUncached(), LazyInteropLibraryNodeGen.getUncached(), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Call));
        }

    }
}
